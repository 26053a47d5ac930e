/*
 * Tests the tab indicator classes under Robolectric. It covers SlidingTabIndicator driven by
 * animator listeners, the static bounds calculation of TabIndicatorInterpolator, and the straight
 * and eased interpolations between two tab views. Helpers build a measured TabLayout, bare
 * TabViews at chosen positions, and an indicator drawable six pixels high at the bottom of a
 * 100-pixel strip. move interpolates a fresh indicator, checks that its top and bottom stayed put,
 * and returns only its left and right.
 */
package app.tabs.indicator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.torbemex.statussaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TabIndicatorTest {

    private static Context themed() {
        // TabLayout reads theme attributes when it is built, so it gets the app theme rather than
        // the bare application context.
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    private static TabLayout tabLayout(int count, int mode, int width) {
        TabLayout tabs = new TabLayout(themed());
        tabs.setTabMode(mode);
        for (int i = 0; i < count; i++) {
            tabs.addTab(tabs.newTab().setText("Tab " + i));
        }
        // An exact measure and layout give the tabs real positions, which the indicator checks
        // then read from their views.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, width, 100);
        return tabs;
    }

    /** The package's TabView laid out at left, with the given size and padding around its content. */
    private static TabView tabView(int left, int width, int height, int padX, int padY) {
        TabView view = new TabView(RuntimeEnvironment.getApplication());
        view.setPadding(padX, padY, padX, padY);
        view.layout(left, 0, left + width, height);
        return view;
    }

    private static Drawable indicator() {
        Drawable drawable = new ColorDrawable();
        // Zero width, rows 94 to 100: the interpolators are expected to replace only left and
        // right.
        drawable.setBounds(0, 94, 0, 100);
        return drawable;
    }

    private static int[] move(TabIndicatorInterpolator interpolator, TabLayout tabs, View from, View to, float f) {
        Drawable drawable = indicator();
        interpolator.interpolateBounds(tabs, from, to, f, drawable);
        Rect b = drawable.getBounds();
        assertArrayEquals(new int[] {94, 100}, new int[] {b.top, b.bottom});
        return new int[] {b.left, b.right};
    }

    private static RectF bounds(View view) {
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /** The animator listeners slide the indicator to the selected tab and scroll the strip. */
    @Test
    public void listenersMoveIndicatorToSelectedTabAndScrollTheStrip() {
        TabLayout tabs = tabLayout(8, TabLayout.MODE_SCROLLABLE, 300);
        View from = tabs.getTabAt(0).view;
        View to = tabs.getTabAt(3).view;
        SlidingTabIndicator sliding = new SlidingTabIndicator(tabs, indicator(), new TabIndicatorEaseInterpolator());
        ValueAnimator slide = ValueAnimator.ofFloat(0f, 1f).setDuration(200);
        slide.addUpdateListener(new TabIndicatorUpdateListener(sliding, from, to));
        slide.addListener(new TabSelectedAnimatorListener(sliding, 3));
        ValueAnimator scroll = ValueAnimator.ofInt(0, 150).setDuration(200);
        scroll.addUpdateListener(new TabScrollListener(tabs));

        // The check right after start shows that selectedPosition is already 3 before any frame
        // runs.
        slide.start();
        scroll.start();
        assertEquals(3, sliding.selectedPosition);
        // Idling the main looper for 500ms runs both 200ms animations to completion on
        // Robolectric's paused clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // At fraction 1 the indicator covers tab 3 exactly. The scroll listener has moved the
        // strip to the animator's final value of 150.
        assertEquals(new Rect(to.getLeft(), 94, to.getRight(), 100), sliding.indicator.getBounds());
        assertEquals(3, sliding.selectedPosition);
        assertEquals(150, tabs.getScrollX());
    }

    /** Full width or a non-tab view: its own bounds; else the tab's content, widened to 24dp, centred. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void boundsComeFromTheViewOrItsContentWidenedToTwentyFourDp() {
        TabLayout tabs = tabLayout(2, TabLayout.MODE_FIXED, 600);
        View material = tabs.getTabAt(1).view;
        TabView narrow = tabView(100, 120, 60, 50, 10);
        TabView wide = tabView(300, 300, 60, 50, 10);
        // Before full width is turned off, getTabBounds returns the view's own bounds.
        assertEquals(bounds(narrow), TabIndicatorInterpolator.getTabBounds(tabs, narrow));

        tabs.setTabIndicatorFullWidth(false);
        // A material tab view is not the package's TabView, so it still gives its own bounds.
        assertEquals(bounds(material), TabIndicatorInterpolator.getTabBounds(tabs, material));
        // 24dp at density 3 is 72px around the centre x = 160; the content is 40px high around y = 30.
        assertEquals(new RectF(124, 10, 196, 50), TabIndicatorInterpolator.getTabBounds(tabs, narrow));
        // The wide tab's content is 200px, already wider than 72px, so it is kept as is: x runs
        // from 300+50 = 350 to 550.
        assertEquals(new RectF(350, 10, 550, 50), TabIndicatorInterpolator.getTabBounds(tabs, wide));
        // A null view yields an empty rectangle rather than an exception.
        assertEquals(new RectF(), TabIndicatorInterpolator.getTabBounds(tabs, null));

        Drawable drawable = indicator();
        // applyTabBounds copies the computed left and right onto the drawable and keeps its rows
        // 94 to 100.
        new TabIndicatorInterpolator().applyTabBounds(tabs, narrow, drawable);
        assertEquals(new Rect(124, 94, 196, 100), drawable.getBounds());
    }

    /** Both run from the start at 0 to the end at 1; halfway, straight is the middle, eased stretches. */
    @Test
    public void straightAndEasedRunFromStartToEndAndDifferBetween() {
        TabLayout tabs = new TabLayout(themed());
        TabView left = tabView(0, 200, 60, 0, 0);
        TabView right = tabView(200, 200, 60, 0, 0);
        TabIndicatorInterpolator straight = new TabIndicatorInterpolator();
        TabIndicatorInterpolator eased = new TabIndicatorEaseInterpolator();
        for (TabIndicatorInterpolator interpolator : new TabIndicatorInterpolator[] {straight, eased}) {
            assertArrayEquals(new int[] {0, 200}, move(interpolator, tabs, left, right, 0f));
            assertArrayEquals(new int[] {200, 400}, move(interpolator, tabs, left, right, 1f));
            assertArrayEquals(new int[] {200, 400}, move(interpolator, tabs, right, left, 0f));
            assertArrayEquals(new int[] {0, 200}, move(interpolator, tabs, right, left, 1f));
        }
        // Straight interpolation moves both edges linearly: halfway between 0..200 and 200..400 is
        // 100..300.
        assertArrayEquals(new int[] {100, 300}, move(straight, tabs, left, right, 0.5f));
        // Leading edge on the sine, trailing edge eased in: wider than a tab halfway, both ways.
        assertArrayEquals(new int[] {59, 341}, move(eased, tabs, left, right, 0.5f));
        // The same result going right to left shows the easing does not depend on the direction of
        // travel.
        assertArrayEquals(new int[] {59, 341}, move(eased, tabs, right, left, 0.5f));
    }
}
