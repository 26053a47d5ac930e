/*
 * Drives the indicator from a ValueAnimator. On each frame it passes the animator's interpolated
 * fraction to tweenIndicatorPosition on the given SlidingTabIndicator, together with the start and
 * end views fixed at construction.
 */
package app.tabs.indicator;

import android.animation.ValueAnimator;
import android.view.View;

public class TabIndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View endView;
    public final SlidingTabIndicator tab;
    public final View startView;

    public TabIndicatorUpdateListener(SlidingTabIndicator tab, View startView, View endView) {
        this.tab = tab;
        this.startView = startView;
        this.endView = endView;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        tab.tweenIndicatorPosition(startView, endView, animator.getAnimatedFraction());
    }
}
