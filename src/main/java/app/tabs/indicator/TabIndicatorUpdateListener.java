package app.tabs.indicator;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View endView;
    public final TabLayout.e tab;
    public final View startView;

    public TabIndicatorUpdateListener(TabLayout.e tab, View startView, View endView) {
        this.tab = tab;
        this.startView = startView;
        this.endView = endView;
    }

    /**
     * Passes the interpolated fraction, from 0 to 1, rather than the animated value. The start and
     * end views stay fixed for the whole animation.
     */
    public void onAnimationUpdate(ValueAnimator animator) {
        TabLayout.e.a(tab, startView, endView, animator.getAnimatedFraction());
    }
}
