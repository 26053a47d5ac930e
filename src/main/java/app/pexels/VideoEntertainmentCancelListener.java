/*
 * A dialog button listener for VideoEntertainment holding no state: the constructor discards its
 * argument and onClick does nothing.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.VideoEntertainment;

public class VideoEntertainmentCancelListener implements DialogInterface.OnClickListener 
{
	public VideoEntertainmentCancelListener(final VideoEntertainment entertainment) {}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {

	}
}
