/*
 * Opens the VideoSport screen on a click, building the intent from the fragment's context and
 * starting it through the fragment's hosting activity.
 */
package app.pexels;

import android.content.Intent;
import android.view.View;

import com.torbemex.statussaver.VideoSport;

public class SportVideoOpenClickListener implements View.OnClickListener {

    public final VideoCategoryFragment fragment;

    public SportVideoOpenClickListener(VideoCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), VideoSport.class);
        fragment.getActivity().startActivity(intent);
    }
}
