/*
 * Runs a typed search on the Sport screen: the input text is encoded with Uri.encode, so "street
 * ball" becomes "street%20ball", and placed in a page-1 photo search url; then sport.items is
 * cleared and loadPhotos is called.
 */
package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import app.util.StringUtils;

import com.torbemex.statussaver.Sport;

public class SportSearchClickListener implements DialogInterface.OnClickListener 
{
	public final Sport sport;
	public final EditText queryInput;

	public SportSearchClickListener(final Sport sport, final EditText queryInput)
	{
		this.sport = sport;
		this.queryInput = queryInput;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		String query = StringUtils.textOf(this.queryInput);
		// Page comes before the encoded query here, at 1: a search starts at page 1.
		this.sport.url = "https://api.pexels.com/v1/search/?page=1&per_page=80&query=" + Uri.encode(query);
		this.sport.items.clear();
		this.sport.loadPhotos();
	}
}
