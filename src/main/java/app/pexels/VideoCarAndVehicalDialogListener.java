/*
 * Dialog button listener with no effect; the VideoCarAndVehical argument is not kept.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.VideoCarAndVehical;

public class VideoCarAndVehicalDialogListener implements DialogInterface.OnClickListener {
    public VideoCarAndVehicalDialogListener(final VideoCarAndVehical searchActivity) {
    }

    /**
     * A click changes nothing.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
