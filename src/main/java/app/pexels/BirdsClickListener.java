package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.Birds;

public class BirdsClickListener implements View.OnClickListener {

    public final CategoryFragment fragment;

    public BirdsClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each tap starts Birds with a bare Intent; this serves CategoryFragment, not
     * VideoCategoryFragment.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), Birds.class);
        fragment.getActivity().startActivity(intent);
    }
}
