package app.pexels;

import android.content.DialogInterface;
import android.widget.EditText;

import app.util.StringUtils;

import com.torbemex.statussaver.Sport;

/**
 * Runs a typed photo search for Sport: sets url, empties items, then loads.
 */
public class SportSearchClickListener implements DialogInterface.OnClickListener 
{
	public final Sport sport;
	public final EditText queryInput;

	public SportSearchClickListener(final Sport sport_, final EditText queryInput_)
	{
		this.sport = sport_;
		this.queryInput = queryInput_;
	}

	@Override
	public void onClick(final DialogInterface inter_, final int var_)
	{
		String query = StringUtils.textOf(this.queryInput);
		// Page comes before the query here, at the current page counter value.
		this.sport.url = "https://api.pexels.com/v1/search/?page=" + this.sport.page + "&per_page=80&query=" + query;
		this.sport.items.clear();
		this.sport.loadVideos();
	}
}
