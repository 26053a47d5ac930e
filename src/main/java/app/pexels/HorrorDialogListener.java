/*
 * Dialog button handler for the horror screen whose constructor keeps nothing and whose click
 * takes no action.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.Horror;

public class HorrorDialogListener implements DialogInterface.OnClickListener {
    public HorrorDialogListener(final Horror searchActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
