package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.Sport;

public class SportButtonListener implements View.OnClickListener {
    public final CategoryFragment fragment;

    public SportButtonListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Opens the Sport activity; the intent targets getContext() and is started through getActivity().
        Intent intent = new Intent(this.fragment.getContext(), Sport.class);
        this.fragment.getActivity().startActivity(intent);
    }
}
