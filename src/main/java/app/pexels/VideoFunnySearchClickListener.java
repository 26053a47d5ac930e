/*
 * Starts a typed video search on the VideoFunny screen: the Uri.encode-encoded input becomes the
 * query of a page-1 url with 80 per page, videoList is cleared, and loadVideos is called in that
 * order, so the list is empty when the load begins.
 */
package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import app.util.StringUtils;

import com.torbemex.statussaver.VideoFunny;

public class VideoFunnySearchClickListener implements DialogInterface.OnClickListener 
{
	public final VideoFunny funny;
	public final EditText queryInput;

	public VideoFunnySearchClickListener(final VideoFunny funny, final EditText queryInput)
	{
		this.funny = funny;
		this.queryInput = queryInput;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		String query = StringUtils.textOf(this.queryInput);
		// The page parameter is 1, placed after the encoded query: a search starts at page 1.
		this.funny.url = "https://api.pexels.com/videos/search?query=" + Uri.encode(query) + "&per_page=80&page=1";
		this.funny.videoList.clear();
		this.funny.loadVideos();
	}
}
