/*
 * Moves the tab indicator's left and right edges at different speeds, so it stretches toward the
 * target tab and then shrinks onto it. Top and bottom are kept from the drawable's current bounds.
 */
package app.tabs.indicator;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public class TabIndicatorEaseInterpolator extends TabIndicatorInterpolator {
    public void interpolateBounds(TabLayout tabLayout, View startView, View endView, float fraction, Drawable indicator) {
        float rightFraction;
        RectF startBounds = getTabBounds(tabLayout, startView);
        RectF endBounds = getTabBounds(tabLayout, endView);

        float leftFraction;
        // When moving right, the left edge follows the ease-in curve and the right edge follows
        // sin, so the leading edge runs ahead. At fraction 0.5 the left edge has covered about 29%
        // of its distance and the right edge about 71%. When moving left, the two roles swap.
        if (startBounds.left < endBounds.left) {
            leftFraction = easeInCurve(fraction);
            rightFraction = (float) Math.sin(Math.PI * fraction / 2.0d);
        } else {
            leftFraction = (float) Math.sin(Math.PI * fraction / 2.0d);
            rightFraction = easeInCurve(fraction);
        }
        Rect bounds = indicator.getBounds();
        indicator.setBounds(AnimationUtils.lerp((int) startBounds.left, (int) endBounds.left, leftFraction), bounds.top, AnimationUtils.lerp((int) startBounds.right, (int) endBounds.right, rightFraction), indicator.getBounds().bottom);
    }

    public static float easeInCurve(float fraction) {
        return (float) (1.0d - Math.cos(Math.PI * fraction / 2.0d));
    }
}
