package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.Nature;

public class NatureOpenClickListener implements View.OnClickListener {

    public final CategoryFragment host;

    public NatureOpenClickListener(CategoryFragment host) {
        this.host = host;
    }

    /**
     * Opens the Nature screen: the intent is built on host.getContext() and started through host.getActivity().
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.getContext(), Nature.class);
        host.getActivity().startActivity(intent);
    }
}
