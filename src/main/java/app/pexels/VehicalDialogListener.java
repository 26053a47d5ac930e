package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.VideoCarAndVehical;

public class VehicalDialogListener implements DialogInterface.OnClickListener {
    public VehicalDialogListener(final VideoCarAndVehical searchActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
