/*
 * Routes any dialog button press to MainActivity's static confirm handler; the dialog and the
 * button id are not passed on.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.MainActivity;

public class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ConfirmDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        MainActivity.onDialogConfirmed(activity);
    }
}
