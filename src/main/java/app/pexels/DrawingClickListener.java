package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.Drawing;

public class DrawingClickListener implements View.OnClickListener {

    public final CategoryFragment host;

    public DrawingClickListener(CategoryFragment host) {
        this.host = host;
    }

    /**
     * Opens the Drawing screen: the intent is built on host.l() and started through host.h().
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.l(), Drawing.class);
        host.h().startActivity(intent);
    }
}
