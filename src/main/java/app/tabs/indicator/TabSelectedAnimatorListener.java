package app.tabs.indicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.tabs.TabLayout;

public class TabSelectedAnimatorListener extends AnimatorListenerAdapter {
    public final int position;
    public final TabLayout.e tab;
    public TabSelectedAnimatorListener(TabLayout.e tab, int position) {
        this.tab = tab;
        this.position = position;
    }

    /**
     * b_4 is set at both start and end, so it already holds the target position while the
     * animation runs.
     */
    public void onAnimationEnd(Animator animation) {
        tab.b_4 = position;
    }

    public void onAnimationStart(Animator animation) {
        tab.b_4 = position;
    }
}
