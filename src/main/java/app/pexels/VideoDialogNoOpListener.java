/*
 * Dialog click handler taking a VideoFragment; its onClick does nothing with the click.
 */
package app.pexels;

import android.content.DialogInterface;

public class VideoDialogNoOpListener implements DialogInterface.OnClickListener {
    public VideoDialogNoOpListener(VideoFragment videoFragment) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //do nothing
    }
}
