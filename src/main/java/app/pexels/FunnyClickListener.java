package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.VideoFunny;

public class FunnyClickListener implements View.OnClickListener {

    public final CategoryFragment2 fragment;

    public FunnyClickListener(CategoryFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Each tap starts VideoFunny with a bare Intent; nothing from this fragment is passed along.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), VideoFunny.class);
        fragment.getActivity().startActivity(intent);
    }
}
