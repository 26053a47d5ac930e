package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.Animals;

public class AnimalsClickListener implements View.OnClickListener {

    public final CategoryFragment host;

    public AnimalsClickListener(CategoryFragment host) {
        this.host = host;
    }

    /**
     * Opens the Animals screen: the intent is built on host.getContext() and started through host.getActivity().
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.getContext(), Animals.class);
        host.getActivity().startActivity(intent);
    }
}
