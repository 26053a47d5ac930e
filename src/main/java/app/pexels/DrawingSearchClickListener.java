/*
 * Starts a user search on the Drawing screen from a dialog button: the typed text, encoded with
 * Uri.encode, becomes the query of a page-1 photo search url, then the item list is emptied before
 * loadPhotos runs.
 */
package app.pexels;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import app.util.StringUtils;

import com.torbemex.statussaver.Drawing;

public class DrawingSearchClickListener implements DialogInterface.OnClickListener 
{
	public final Drawing drawing;
	public final EditText queryInput;

	public DrawingSearchClickListener(final Drawing drawing, final EditText queryInput)
	{
		this.drawing = drawing;
		this.queryInput = queryInput;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		String query = StringUtils.textOf(this.queryInput);
		// The page parameter is 1, placed before the encoded query: a search starts at page 1.
		this.drawing.url = "https://api.pexels.com/v1/search/?page=1&per_page=80&query=" + Uri.encode(query);
		this.drawing.items.clear();
		this.drawing.loadPhotos();
	}
}
