/*
 * Dialog button listener for the drawing screen; its constructor keeps nothing and onClick does
 * nothing, so the button has no effect of its own.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.VideoDrawing;

public class VideoDrawingCancelListener implements DialogInterface.OnClickListener {


    public VideoDrawingCancelListener(VideoDrawing drawing) {
    }

    @Override
    public void onClick(DialogInterface dialog, int dialogCount) {
        // User cancelled the dialog
    }
}
