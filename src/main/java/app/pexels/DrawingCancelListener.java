/*
 * A dialog button listener for Drawing that keeps nothing: the constructor ignores its argument
 * and onClick is empty.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.Drawing;

public class DrawingCancelListener implements DialogInterface.OnClickListener 
{
	public DrawingCancelListener(final Drawing drawing) {}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {

	}
}
