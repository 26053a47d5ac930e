/*
 * Parses a video search response for the VideoAnimals screen into VideoItem entries and queues the
 * next query. Each element of "videos" gives an id, a preview "image" and the "link" of its first
 * "video_files" entry; the items are appended to animals.items and the adapter is notified once.
 * page then advances by one, or by two when it meets category, and pages 2 to 16 choose a fixed
 * search url. Other page values keep url unchanged, so a further load would repeat the last one.
 */
package app.pexels;

import android.util.Log;

import com.torbemex.statussaver.VideoAnimals;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoAnimalsResponseListener implements com.android.volley.Response.Listener
{
	public final VideoAnimals animals;

	public VideoAnimalsResponseListener(final VideoAnimals animals)
	{
		this.animals = animals;
	}

	@Override
	public void onResponse(Object response)
	{
		String jsonResponse = (String) response;
		try {
			JSONObject json = new JSONObject(jsonResponse);
			JSONArray videosArray = json.getJSONArray("videos");
			final int count = videosArray.length();
			for (int i = 0; i < count; ++i) {
				JSONObject video = videosArray.getJSONObject(i);
				int id = video.getInt("id");
				String image = video.getString("image");

				JSONArray videoFiles = video.getJSONArray("video_files");
				// Only the first file of each video is used; an empty "video_files" array throws
				// JSONException, which ends the loop and lands in the catch below.
				JSONObject videoObject = videoFiles.getJSONObject(0);
				String videoUrl = videoObject.getString("link");

				// Both links go to the debug log under the tag "myTag" for every video.
				Log.d("myTag", "This is my message " + image);
				Log.d("myTag", "This is my message " + videoUrl);

				VideoItem videoItem = new VideoItem(id, videoUrl, image);
				this.animals.items.add(videoItem);
			}
			this.animals.adapter.notifyDataSetChanged();
			this.animals.page += 1;

			// Skip the page of the category that was already loaded, then queue the next query
			if (this.animals.category == this.animals.page) {
				// The skip is separate from the url chain, so a skipped page still gets a url. With
				// category 5, page 4 becomes 6 and url becomes the pets query.
				this.animals.page += 1;
			}
			if (this.animals.page == 2) {
				this.animals.url = "https://api.pexels.com/videos/search?query=lion&per_page=80";
			}
			else if (this.animals.page == 3) {
				this.animals.url = "https://api.pexels.com/videos/search?query=giraffe&per_page=80";
			}
			else if (this.animals.page == 4) {
				this.animals.url = "https://api.pexels.com/videos/search?query=horse&per_page=80";
			}
			else if (this.animals.page == 5) {
				this.animals.url = "https://api.pexels.com/videos/search?query=cow&per_page=80";
			}
			else if (this.animals.page == 6) {
				this.animals.url = "https://api.pexels.com/videos/search?query=pets&per_page=80";
			}
			else if (this.animals.page == 7) {
				this.animals.url = "https://api.pexels.com/videos/search?query=deer&per_page=80";
			}
			else if (this.animals.page == 8) {
				this.animals.url = "https://api.pexels.com/videos/search?query=bear&per_page=80";
			}
			else if (this.animals.page == 9) {
				this.animals.url = "https://api.pexels.com/videos/search?query=leopard&per_page=80";
			}
			else if (this.animals.page == 10) {
				this.animals.url = "https://api.pexels.com/videos/search?query=swimming&per_page=80";
			}
			else if (this.animals.page == 11) {
				this.animals.url = "https://api.pexels.com/videos/search?query=monkey&per_page=80";
			}
			else if (this.animals.page == 12) {
				this.animals.url = "https://api.pexels.com/videos/search?query=tiger&per_page=80";
			}
			else if (this.animals.page == 13) {
				this.animals.url = "https://api.pexels.com/videos/search?query=elephant&per_page=80";
			}
			else if (this.animals.page == 14) {
				// Page 14 repeats the lion query of page 2 but asks the API for its second result
				// page.
				this.animals.url = "https://api.pexels.com/videos/search?query=lion&per_page=80&page=2";
			}
			else if (this.animals.page == 15) {
				this.animals.url = "https://api.pexels.com/videos/search?query=cat&per_page=80";
			}
			else if (this.animals.page == 16) {
				this.animals.url = "https://api.pexels.com/videos/search?query=dog&per_page=80";
			}
		}
		catch (JSONException jsone) {
			// On a parse failure the adapter is still refreshed so videos added before it appear;
			// page and url are not advanced.
			this.animals.adapter.notifyDataSetChanged();
		}
	}
}
