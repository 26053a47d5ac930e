/*
 * Dialog button handler that keeps no reference to its activity; a press changes nothing.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.CarAndVehical;

public class CarDialogListener implements DialogInterface.OnClickListener {
    public CarDialogListener(CarAndVehical activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
