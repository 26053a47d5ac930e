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
}
