/*
 * Dialog button listener whose click does nothing; the Spiritual argument is accepted but not
 * stored.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.Spiritual;

public class SpiritualCancelListener implements DialogInterface.OnClickListener {


    public SpiritualCancelListener(Spiritual spiritual) {
    }

    @Override
    public void onClick(DialogInterface dialog, int dialogCount) {
        // User cancelled the dialog
    }
}
