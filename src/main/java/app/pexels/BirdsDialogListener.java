/*
 * Dialog button handler for the bird screen whose constructor keeps nothing and whose click takes
 * no action.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.Birds;

public class BirdsDialogListener implements DialogInterface.OnClickListener {
    public BirdsDialogListener(final Birds localSearchActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
