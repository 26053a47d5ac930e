/*
 * Dialog click listener for Funny; it keeps nothing from its argument and its onClick does
 * nothing.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.Funny;

public class FunnyCancelListener implements DialogInterface.OnClickListener {

    public FunnyCancelListener(Funny funny) {

    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
