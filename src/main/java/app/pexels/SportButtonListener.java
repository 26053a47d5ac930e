package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.Sport;

public class SportButtonListener implements View.OnClickListener {
    public final CategoryFragment context;

    public SportButtonListener(CategoryFragment fragment) {
        this.context = fragment;
    }

    @Override
    public void onClick(View view) {
        // Opens the Sport activity; the intent targets getContext() and is started through getActivity().
        Intent intent = new Intent(this.context.getContext(), Sport.class);
        this.context.getActivity().startActivity(intent);
    }
}
