/*
 * Scrolls the TabLayout horizontally to each animated value and always sets the vertical position
 * to 0. The cast requires an animator that produces Integer values.
 */
package app.tabs.indicator;

import android.animation.ValueAnimator;

import com.google.android.material.tabs.TabLayout;

public class TabScrollListener implements ValueAnimator.AnimatorUpdateListener {
    public final TabLayout tabLayout;

    public TabScrollListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        tabLayout.scrollTo((int) animator.getAnimatedValue(), 0);
    }
}
