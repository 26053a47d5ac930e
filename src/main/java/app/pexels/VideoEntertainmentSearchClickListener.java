/*
 * Runs a typed video search on the VideoEntertainment screen when the dialog button is pressed.
 * The input is encoded into a search url asking for page 1 with 80 results, and the item list is
 * emptied before loadVideos is called to fetch them.
 */
package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import app.util.StringUtils;

import com.torbemex.statussaver.VideoEntertainment;

public class VideoEntertainmentSearchClickListener implements DialogInterface.OnClickListener 
{
	public final VideoEntertainment entertainment;
	public final EditText queryInput;

	public VideoEntertainmentSearchClickListener(final VideoEntertainment entertainment, final EditText queryInput)
	{
		this.entertainment = entertainment;
		this.queryInput = queryInput;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		String query = StringUtils.textOf(this.queryInput);
		// The query is encoded, and the page parameter is 1, not whatever the page counter holds.
		this.entertainment.url = "https://api.pexels.com/videos/search?query=" + Uri.encode(query) + "&per_page=80&page=1";
		this.entertainment.items.clear();
		this.entertainment.loadVideos();
	}
}
