/*
 * Dialog click handler whose onClick does nothing, so its button does only what the dialog itself
 * does.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.Nature;

public class NatureDialogNoOpListener implements DialogInterface.OnClickListener {
    public NatureDialogNoOpListener(Nature nature) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //do nothing
    }
}
