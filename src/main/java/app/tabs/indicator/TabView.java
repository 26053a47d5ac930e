package app.tabs.indicator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Plain View holder. The text and icon start as null, and customLayoutId starts at 0.
 */
public class TabView extends View {
    public CharSequence text;
    public Drawable icon;
    public int customLayoutId;

    public TabView(Context context) {
        super(context);
    }

    /**
     * The width its content takes: the view's width inside its padding.
     */
    public int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * The height its content takes: the view's height inside its padding.
     */
    public int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }
}
