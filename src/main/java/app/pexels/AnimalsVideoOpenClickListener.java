/*
 * Opens the animal video screen when the bound view is clicked, building the Intent from the
 * fragment's context and starting it through the fragment's activity.
 */
package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.VideoAnimals;

public class AnimalsVideoOpenClickListener implements View.OnClickListener {
    public final VideoCategoryFragment fragment;

    public AnimalsVideoOpenClickListener(VideoCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), VideoAnimals.class);
        fragment.getActivity().startActivity(intent);
    }
}
