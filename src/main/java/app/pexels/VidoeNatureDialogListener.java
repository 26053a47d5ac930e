/*
 * Dialog click listener for the VidoeNature activity; its constructor and onClick are both empty.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.VidoeNature;

public class VidoeNatureDialogListener implements DialogInterface.OnClickListener {
    public VidoeNatureDialogListener(VidoeNature activity){

    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
