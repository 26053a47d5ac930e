package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.Entertainment;

public class EntertainmentClickListener implements View.OnClickListener {

    public final CategoryFragment host;

    public EntertainmentClickListener(CategoryFragment host) {
        this.host = host;
    }

    /**
     * Opens the Entertainment screen: the intent is built on host.getContext() and started through
     * host.getActivity().
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.getContext(), Entertainment.class);
        host.getActivity().startActivity(intent);
    }
}
