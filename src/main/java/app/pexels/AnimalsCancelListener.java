/*
 * Dialog click listener tied to Animals; its constructor ignores the argument and onClick does
 * nothing.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.Animals;

public class AnimalsCancelListener implements DialogInterface.OnClickListener {

    public AnimalsCancelListener(Animals animals) {

    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
