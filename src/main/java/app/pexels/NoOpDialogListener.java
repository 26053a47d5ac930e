/*
 * Dialog button handler for MainActivity that stores no reference and runs no code when clicked.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.MainActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener {
    public NoOpDialogListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
