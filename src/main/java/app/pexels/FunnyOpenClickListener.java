package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.Funny;

public class FunnyOpenClickListener implements View.OnClickListener {

    public final CategoryFragment host;

    public FunnyOpenClickListener(CategoryFragment host) {
        this.host = host;
    }

    /**
     * Opens the Funny screen: the intent is built on host.getContext() and started through host.getActivity().
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.getContext(), Funny.class);
        host.getActivity().startActivity(intent);
    }
}
