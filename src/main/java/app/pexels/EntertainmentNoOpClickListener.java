/*
 * Dialog button handler whose click does nothing; the Entertainment argument is accepted but not
 * stored.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.Entertainment;

public class EntertainmentNoOpClickListener implements DialogInterface.OnClickListener {

    public EntertainmentNoOpClickListener(Entertainment instance) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
