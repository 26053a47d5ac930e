package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.Spiritual;

public class SpiritualOpenClickListener implements View.OnClickListener {

    public final CategoryFragment host;

    public SpiritualOpenClickListener(CategoryFragment host) {
        this.host = host;
    }

    /**
     * Opens the Spiritual screen: the intent is built on host.getContext() and started through host.getActivity().
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.getContext(), Spiritual.class);
        host.getActivity().startActivity(intent);
    }
}
