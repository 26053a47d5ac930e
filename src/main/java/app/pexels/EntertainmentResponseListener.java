/*
 * Parses a photo search response for the Entertainment screen into MediaItem entries and prepares
 * the next page's url. Each element of "photos" gives an id plus the "original", "medium" and
 * "large2x" links from "src"; items are appended in order, and the adapter is notified once after
 * the loop. page then goes up by one, or by two when the first step lands on category, and pages 2
 * to 11 select a fixed query. Other page values leave url untouched.
 */
package app.pexels;

import com.torbemex.statussaver.Entertainment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EntertainmentResponseListener implements com.android.volley.Response.Listener
{
	public final Entertainment entertainment;

	public EntertainmentResponseListener(final Entertainment entertainment)
	{
		this.entertainment = entertainment;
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
				String small = src.getString("medium");
				String large = src.getString("large2x");

				MediaItem item = new MediaItem(id, original, small, large);
				this.entertainment.items.add(item);
			}
			this.entertainment.adapter.notifyDataSetChanged();
			// Example: page 3 with category 4 steps to 4, matches, steps to 5, so url becomes the
			// festival query.
			this.entertainment.page += 1;

			// Skip the page of the category that was already loaded
			if (this.entertainment.category == this.entertainment.page) {
				this.entertainment.page += 1;
			}
			if (this.entertainment.page == 2) {
				this.entertainment.url = "https://api.pexels.com/v1/search/?per_page=80&query=music";
			}
			else if (this.entertainment.page == 3) {
				this.entertainment.url = "https://api.pexels.com/v1/search/?per_page=80&query=guitar";
			}
			else if (this.entertainment.page == 4) {
				this.entertainment.url = "https://api.pexels.com/v1/search/?per_page=80&query=concert";
			}
			else if (this.entertainment.page == 5) {
				this.entertainment.url = "https://api.pexels.com/v1/search/?per_page=80&query=festival";
			}
			else if (this.entertainment.page == 6) {
				this.entertainment.url = "https://api.pexels.com/v1/search/?per_page=80&query=band";
			}
			else if (this.entertainment.page == 7) {
				this.entertainment.url = "https://api.pexels.com/v1/search/?per_page=80&query=graffiti";
			}
			else if (this.entertainment.page == 8) {
				this.entertainment.url = "https://api.pexels.com/v1/search/?&per_page=80&query=violin";
			}
			else if (this.entertainment.page == 9) {
				this.entertainment.url = "https://api.pexels.com/v1/search/?per_page=80&query=jazz";
			}
			else if (this.entertainment.page == 10) {
				this.entertainment.url = "https://api.pexels.com/v1/search/?per_page=80&query=dj";
			}
			else if (this.entertainment.page == 11) {
				this.entertainment.url = "https://api.pexels.com/v1/search/?per_page=80&query=club";
			}
		}
		catch (JSONException jsone) {
			// A malformed response or a missing key ends up here; entries appended before the
			// failure stay in items and are shown, but page and url keep their old values.
			this.entertainment.adapter.notifyDataSetChanged();
		}
	}
}
