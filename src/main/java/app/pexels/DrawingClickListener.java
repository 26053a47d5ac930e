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
     * Opens the Drawing screen: the intent is built on host.getContext() and started through host.getActivity().
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.getContext(), Drawing.class);
        host.getActivity().startActivity(intent);
    }
}
