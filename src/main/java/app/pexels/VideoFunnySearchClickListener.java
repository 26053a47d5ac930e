package app.pexels;

import android.content.DialogInterface;
import android.widget.EditText;

import app.util.StringUtils;

import com.torbemex.statussaver.VideoFunny;

/**
 * Runs a typed video search for VideoFunny: builds url, empties items, then loads.
 */
public class VideoFunnySearchClickListener implements DialogInterface.OnClickListener 
{
	public final VideoFunny funny;
	public final EditText queryInput;

	public VideoFunnySearchClickListener(final VideoFunny funny_, final EditText queryInput_)
	{
		this.funny = funny_;
		this.queryInput = queryInput_;
	}

	@Override
	public void onClick(final DialogInterface inter_, final int var_)
	{
		String query = StringUtils.textOf(this.queryInput);
		// The page parameter is whatever the page counter holds now, placed after the query.
		this.funny.url = "https://api.pexels.com/videos/search?query=" + query + "&per_page=80&page=" + this.funny.page;
		this.funny.videoList.clear();
		this.funny.loadVideos();
	}
}
