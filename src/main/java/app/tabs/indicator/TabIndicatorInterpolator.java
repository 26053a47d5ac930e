/*
 * Works out the horizontal span the tab indicator should cover for a tab view. It then sets a
 * drawable's left and right edges from that span, either at once or linearly between two tabs.
 * Both setters keep the drawable's current top and bottom.
 */
package app.tabs.indicator;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;

public class TabIndicatorInterpolator {
    public static RectF getTabBounds(TabLayout tabLayout, View view) {
        // A null view yields an empty RectF, so its edges count as 0 when used as the start or end
        // of an interpolation.
        if (view == null) {
            return new RectF();
        }
        // When the indicator is full width or the view is not a TabView, the full view bounds are used instead
        // of the content bounds.
        if (tabLayout.isTabIndicatorFullWidth() || !(view instanceof TabView)) {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        TabView tabView = (TabView) view;
        int tabViewContentWidth = tabView.getContentWidth();
        int tabViewContentHeight = tabView.getContentHeight();
        // Content narrower than 24dp is widened to 24dp. Example: a tab spanning 100 to 300 px,
        // with 40 px of content on a 2x density screen, gives a width of 48 px centred at 200, so
        // left is 176 and right is 224.
        int defaultTabViewContentWidth = (int) ViewUtils.dpToPx(tabView.getContext(), 24);
        if (tabViewContentWidth >= defaultTabViewContentWidth) {
            defaultTabViewContentWidth = tabViewContentWidth;
        }
        int tabViewCenterX = (tabView.getLeft() + tabView.getRight()) / 2;
        int tabViewCenterY = (tabView.getTop() + tabView.getBottom()) / 2;
        // The bounds are centred on the tab. Integer halving drops one pixel from an odd width or
        // height.
        int tabViewContentBoundsLeft = tabViewCenterX - (defaultTabViewContentWidth / 2);
        int tabViewContentBoundsTop = tabViewCenterY - (tabViewContentHeight / 2);
        int tabViewContentBoundsRight = tabViewCenterX + (defaultTabViewContentWidth / 2);
        int tabViewContentBoundsBottom = tabViewCenterY + (tabViewContentHeight / 2);
        return new RectF(tabViewContentBoundsLeft, tabViewContentBoundsTop, tabViewContentBoundsRight, tabViewContentBoundsBottom);
    }

    public void applyTabBounds(TabLayout tabLayout, View endView, Drawable indicator) {
        RectF bounds = getTabBounds(tabLayout, endView);
        Rect indicatorBounds = indicator.getBounds();
        indicator.setBounds((int) bounds.left, indicatorBounds.top, (int) bounds.right, indicator.getBounds().bottom);
    }

    /**
     * Both edges use the same fraction, so the width changes linearly from the start tab's width
     * to the end tab's. The float edges are truncated to int before lerp.
     */
    public void interpolateBounds(TabLayout tabLayout, View startView, View endView, float fraction, Drawable indicator) {
        RectF startBounds = getTabBounds(tabLayout, startView);
        RectF endBounds = getTabBounds(tabLayout, endView);
        Rect indicatorBounds = indicator.getBounds();
        indicator.setBounds(AnimationUtils.lerp((int) startBounds.left, (int) endBounds.left, fraction), indicatorBounds.top, AnimationUtils.lerp((int) startBounds.right, (int) endBounds.right, fraction), indicator.getBounds().bottom);
    }
}
