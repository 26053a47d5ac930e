/*
 * Parses Pexels video search responses for the spiritual video screen and chooses the next request
 * URL. After each parsed page it refreshes spritual.adapter and sets spritual.url from a ladder of
 * fixed spiritual queries, which the screen's next load reads.
 */
package app.pexels;

import android.util.Log;

import com.torbemex.statussaver.VideoSpritual;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses one page of video search results into spritual.videoList and advances spritual.page.
 */
public class SpritualVideoResponseListener implements com.android.volley.Response.Listener {
    public final VideoSpritual spritual;

    public SpritualVideoResponseListener(VideoSpritual spritual) {
        this.spritual = spritual;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        try {
            JSONArray videos = (new JSONObject(response)).getJSONArray("videos");
            for(int i = 0, len = videos.length(); i < len; i++) {
                JSONObject video = videos.getJSONObject(i);
                int id = video.getInt("id");
                String thumbnail = video.getString("image");
                // Only the first entry of video_files supplies the playable link; if that array is
                // empty, JSONException is thrown and parsing ends in the catch.
                String medium = video.getJSONArray("video_files").getJSONObject(0).getString("link");
                // Both URLs are written to the debug log for every video parsed.
                Log.d("myTag", "This is my message " + thumbnail);
                Log.d("myTag", "This is my message " + medium);
                VideoItem item = new VideoItem(id, medium, thumbnail);
                spritual.videoList.add(item);
            }
            spritual.adapter.notifyDataSetChanged();
            spritual.page++;
            // If the advanced page equals spritual.category it steps once more, so page 2 with
            // category 3 becomes 3, then 4, and loads meditation.
            if(spritual.category == spritual.page) spritual.page++;
            // Pages 2 to 11 each map to one query; from page 12 on no branch matches, so url keeps
            // its last value and later loads repeat it.
            if(spritual.page == 2) spritual.url = "https://api.pexels.com/videos/search?query=temple&per_page=80";
            else if(spritual.page == 3) spritual.url = "https://api.pexels.com/videos/search?query=god&per_page=80";
            else if(spritual.page == 4) spritual.url = "https://api.pexels.com/videos/search?query=meditation&per_page=80";
            else if(spritual.page == 5) spritual.url = "https://api.pexels.com/videos/search?query=cross&per_page=80";
            else if(spritual.page == 6) spritual.url = "https://api.pexels.com/videos/search?query=pray&per_page=80";
            else if(spritual.page == 7) spritual.url = "https://api.pexels.com/videos/search?query=hindu god&per_page=80";
            else if(spritual.page == 8) spritual.url = "https://api.pexels.com/videos/search?query=church&per_page=80";
            else if(spritual.page == 9) spritual.url = "https://api.pexels.com/videos/search?query=bible&per_page=80";
            else if(spritual.page == 10) spritual.url = "https://api.pexels.com/videos/search?query=christian&per_page=80";
            else if(spritual.page == 11) spritual.url = "https://api.pexels.com/videos/search?query=buddha&per_page=80";
        }
        catch(JSONException e) {
            // Videos parsed before the failure stay in videoList and are shown; page and url are
            // left unchanged.
            spritual.adapter.notifyDataSetChanged();
        }
    }
}
