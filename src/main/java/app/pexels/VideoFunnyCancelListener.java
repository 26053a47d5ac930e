/*
 * Dialog button listener for VideoFunny that stores nothing; the constructor ignores its argument
 * and onClick is empty.
 */
package app.pexels;

import android.content.DialogInterface;

import com.torbemex.statussaver.VideoFunny;

public class VideoFunnyCancelListener implements DialogInterface.OnClickListener 
{
	public VideoFunnyCancelListener(final VideoFunny funny) {}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {

	}
}
