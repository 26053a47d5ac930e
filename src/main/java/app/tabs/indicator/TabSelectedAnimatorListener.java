package app.tabs.indicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class TabSelectedAnimatorListener extends AnimatorListenerAdapter {
    public final int position;
    public final SlidingTabIndicator tab;
    public TabSelectedAnimatorListener(SlidingTabIndicator tab, int position) {
        this.tab = tab;
        this.position = position;
    }

    /**
     * selectedPosition is set at both start and end, so it already holds the target position while the
     * animation runs.
     */
    public void onAnimationEnd(Animator animation) {
        tab.selectedPosition = position;
    }

    public void onAnimationStart(Animator animation) {
        tab.selectedPosition = position;
    }
}
