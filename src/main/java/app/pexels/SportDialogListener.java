/*
 * Dialog click listener with an empty handler; the Sport passed in is not kept.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.Sport;

public class SportDialogListener implements DialogInterface.OnClickListener 
{
	public SportDialogListener(final Sport sport) {}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {

	}
}
