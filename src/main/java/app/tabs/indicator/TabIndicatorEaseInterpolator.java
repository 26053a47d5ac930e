package app.tabs.indicator;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.support.components.widgets.animation.AnimationUtils;

public class TabIndicatorEaseInterpolator extends TabIndicatorInterpolator {
    public void interpolateBounds(TabLayout tabLayout, View v, View v2, float fraction, Drawable indicator) {
        float sin;
        RectF startBounds = getTabBounds(tabLayout, v);
        RectF endBounds = getTabBounds(tabLayout, v2);

        float leftFraction;
        // The leading edge follows the sine curve and the trailing edge eases in, so the indicator
        // stretches and then shrinks. At fraction 0.5 the ease-in gives about 0.293 and the sine
        // about 0.707.
        if (startBounds.left < endBounds.left) {
            leftFraction = easeInCurve(fraction);
            sin = (float) Math.sin(3.141592653589793d * fraction / 2.0d);
        } else {
            leftFraction = (float) Math.sin(3.141592653589793d * fraction / 2.0d);
            sin = easeInCurve(fraction);
        }
        Rect bounds = indicator.getBounds();
        indicator.setBounds(AnimationUtils.lerp((int) startBounds.left, (int) endBounds.left, leftFraction), bounds.top, AnimationUtils.lerp((int) startBounds.right, (int) endBounds.right, sin), indicator.getBounds().bottom);
    }

    public static float easeInCurve(float fraction) {
        return (float) (1.0d - Math.cos(3.141592653589793d * fraction / 2.0d));
    }
}
