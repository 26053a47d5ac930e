/*
 * Fills the VideoFunny screen's videoList from a video search response and chooses the url for the
 * following load. Each element of "videos" becomes a VideoItem built from its id, its "image"
 * preview and the "link" of its first "video_files" entry; the adapter is notified once after all
 * are appended. page rises by one, or by two when the first step equals category, and pages 2 to
 * 10 select a fixed query; any other page leaves url as it is.
 */
package app.pexels;

import android.util.Log;

import com.torbemex.statussaver.VideoFunny;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoFunnyResponseListener implements com.android.volley.Response.Listener
{
	public final VideoFunny funny;

	public VideoFunnyResponseListener(final VideoFunny funny)
	{
		this.funny = funny;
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
				// Only the first video file is kept; an empty "video_files" array throws
				// JSONException and sends control to the catch.
				JSONObject videoObject = videoFiles.getJSONObject(0);
				String videoUrl = videoObject.getString("link");

				Log.d("myTag", "This is my message " + image);
				Log.d("myTag", "This is my message " + videoUrl);

				VideoItem videoItem = new VideoItem(id, videoUrl, image);
				this.funny.videoList.add(videoItem);
			}

			this.funny.adapter.notifyDataSetChanged();
			// Example: page 7 with category 8 steps to 8, matches, then 9, giving the sports car
			// query.
			this.funny.page += 1;

			// Skip the page of the category that was already loaded, then queue the next query
			if (this.funny.category == this.funny.page) {
				// The skip is separate from the url chain, so a skipped page still gets a url. With
				// category 3, page 2 becomes 4 and url becomes the happy query.
				this.funny.page += 1;
			}
			if (this.funny.page == 2) {
				this.funny.url = "https://api.pexels.com/videos/search?query=cute baby&per_page=80";
			}
			else if (this.funny.page == 3) {
				this.funny.url = "https://api.pexels.com/videos/search?query=cute baby animals and birds&per_page=80";
			}
			else if (this.funny.page == 4) {
				this.funny.url = "https://api.pexels.com/videos/search?query=happy&per_page=80";
			}
			else if (this.funny.page == 5) {
				this.funny.url = "https://api.pexels.com/videos/search?query=happiness&per_page=80";
			}
			else if (this.funny.page == 6) {
				this.funny.url = "https://api.pexels.com/videos/search?query=joy&per_page=80";
			}
			else if (this.funny.page == 7) {
				this.funny.url = "https://api.pexels.com/videos/search?query=smile&per_page=80";
			}
			else if (this.funny.page == 8) {
				this.funny.url = "https://api.pexels.com/videos/search?query=funny&per_page=80";
			}
			else if (this.funny.page == 9) {
				this.funny.url = "https://api.pexels.com/videos/search?query=sports car&per_page=80";
			}
			else if (this.funny.page == 10) {
				this.funny.url = "https://api.pexels.com/videos/search?query=Funny videos&per_page=80";
			}
		}
		catch (JSONException jsone) {
			// Items appended before a parse failure remain and are shown by this refresh; page and
			// url stay as they were.
			this.funny.adapter.notifyDataSetChanged();
		}
	}
}
