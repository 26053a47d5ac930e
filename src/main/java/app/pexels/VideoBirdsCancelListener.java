/*
 * Dialog click listener whose handler is empty; the VideoBirds argument is not kept.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.VideoBirds;

public class VideoBirdsCancelListener implements DialogInterface.OnClickListener {

    public VideoBirdsCancelListener(VideoBirds birds) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
