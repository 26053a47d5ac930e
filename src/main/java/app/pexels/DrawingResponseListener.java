/*
 * Turns a photo search response into MediaItem entries for the Drawing screen, then moves that
 * screen's page counter on and sets the url for its next load. Each element of "photos" supplies
 * an id and three image links from its "src" object; all are appended to drawing.items before the
 * adapter is notified once. Pages 2 to 10 each map to a fixed query, and any other page leaves url
 * as it was. A JSONException stops parsing and notifies the adapter so items already added still
 * show, while page and url stay unchanged.
 */
package app.pexels;

import com.torbemex.statussaver.Drawing;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DrawingResponseListener implements com.android.volley.Response.Listener
{
	public final Drawing drawing;

	public DrawingResponseListener(final Drawing drawing)
	{
		this.drawing = drawing;
	}

	@Override
	public void onResponse(Object response)
	{
		String jsonResponse = (String) response;
		try {
			JSONObject json = new JSONObject(jsonResponse);
			JSONArray photosArray = json.getJSONArray("photos");
			final int count = photosArray.length();

			for (int i = 0; i < count; ++i) {
				JSONObject photo = photosArray.getJSONObject(i);
				int id = photo.getInt("id");

				JSONObject src = photo.getJSONObject("src");
				String original = src.getString("original");
				// The "medium" link is passed as the small image and "large2x" as the large one.
				String small = src.getString("medium");
				String large = src.getString("large2x");
				MediaItem item = new MediaItem(id, original, small, large);
				this.drawing.items.add(item);
			}

			this.drawing.adapter.notifyDataSetChanged();
			// Example: page 1 with category 2 becomes 2, matches, becomes 3, and url gets the
			// painting query.
			this.drawing.page += 1;

			// Skip the page of the category that was already loaded
			if (this.drawing.category == this.drawing.page) {
				this.drawing.page += 1;
			}
			if (this.drawing.page == 2) {
				this.drawing.url = "https://api.pexels.com/v1/search/?per_page=80&query=art";
			}
			else if (this.drawing.page == 3) {
				this.drawing.url = "https://api.pexels.com/v1/search/?per_page=80&query=painting";
			}
			else if (this.drawing.page == 4) {
				this.drawing.url = "https://api.pexels.com/v1/search/?per_page=80&query=paint";
			}
			else if (this.drawing.page == 5) {
				this.drawing.url = "https://api.pexels.com/v1/search/?per_page=80&query=sketch";
			}
			else if (this.drawing.page == 6) {
				this.drawing.url = "https://api.pexels.com/v1/search/?per_page=80&query=draw";
			}
			else if (this.drawing.page == 7) {
				this.drawing.url = "https://api.pexels.com/v1/search/?per_page=80&query=graffiti";
			}
			else if (this.drawing.page == 8) {
				this.drawing.url = "https://api.pexels.com/v1/search/?&page=2&per_page=80&query=paint";
			}
			else if (this.drawing.page == 9) {
				this.drawing.url = "https://api.pexels.com/v1/search/?per_page=80&query=graffiti art";
			}
			else if (this.drawing.page == 10) {
				this.drawing.url = "https://api.pexels.com/v1/search/?per_page=80&query=urban art";
			}
		}
		catch (JSONException jsone) {
			this.drawing.adapter.notifyDataSetChanged();
		}
	}
}
