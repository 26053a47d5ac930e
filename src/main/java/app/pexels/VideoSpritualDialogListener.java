/*
 * Dialog click listener whose onClick is empty and whose constructor keeps no reference to its
 * activity.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.VideoSpritual;

public class VideoSpritualDialogListener implements DialogInterface.OnClickListener {
    public VideoSpritualDialogListener(final VideoSpritual searchActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
