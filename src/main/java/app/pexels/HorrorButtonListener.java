package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.Horror;

public class HorrorButtonListener implements View.OnClickListener {
    public final CategoryFragment fragment;

    public HorrorButtonListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Opens the Horror activity; the intent targets getContext() and is started through getActivity().
        Intent intent = new Intent(this.fragment.getContext(), Horror.class);
        this.fragment.getActivity().startActivity(intent);
    }
}
