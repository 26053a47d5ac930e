/*
 * Click handler for the search dialog's No button; it does nothing when clicked.
 */
package app.pexels;

import android.content.DialogInterface;

public class PhotoCancelListener implements DialogInterface.OnClickListener {


    public PhotoCancelListener(PhotoGridFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int dialogCount) {
        // User cancelled the dialog
    }
}
