/*
 * Opens the VideoFunny screen on a click, building the intent from the fragment's context and
 * starting it through the fragment's hosting activity.
 */
package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.VideoFunny;

public class FunnyVideoOpenClickListener implements View.OnClickListener {

    public final VideoCategoryFragment fragment;

    public FunnyVideoOpenClickListener(VideoCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), VideoFunny.class);
        fragment.getActivity().startActivity(intent);
    }
}
