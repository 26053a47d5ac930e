/*
 * Dialog listener for the VideoHorrer screen that does nothing on any button, so the dialog's own
 * handling is the only effect.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.VideoHorrer;

public class VideoHorrerNoOpClickListener implements DialogInterface.OnClickListener {

    public VideoHorrerNoOpClickListener(VideoHorrer instance) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
