/*
 * Dialog click listener that does nothing on any button; the VideoAnimals instance passed in is
 * not stored.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.VideoAnimals;

public class VideoAnimalsNoOpClickListener implements DialogInterface.OnClickListener {

    public VideoAnimalsNoOpClickListener(VideoAnimals instance) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
