/*
 * Dialog button handler for the sport video screen whose constructor keeps nothing and whose click
 * takes no action.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.VideoSport;

public class VideoSportDialogListener implements DialogInterface.OnClickListener {
    public VideoSportDialogListener(final VideoSport searchActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
