package app.tabs.indicator;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab strip's sliding indicator: the selected position, and the indicator drawable whose
 * bounds the interpolator moves between two tab views.
 */
public class SlidingTabIndicator {
    public final TabLayout tabLayout;
    public final Drawable indicator;
    public final TabIndicatorInterpolator interpolator;
    public int selectedPosition = -1;

    public SlidingTabIndicator(TabLayout tabLayout, Drawable indicator, TabIndicatorInterpolator interpolator) {
        this.tabLayout = tabLayout;
        this.indicator = indicator;
        this.interpolator = interpolator;
    }

    public void tweenIndicatorPosition(View startView, View endView, float fraction) {
        interpolator.interpolateBounds(tabLayout, startView, endView, fraction, indicator);
    }
}
