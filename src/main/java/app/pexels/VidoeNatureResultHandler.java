/*
 * Volley success listener for the VidoeNature activity. It reads each video's id, image and first
 * file link into a VideoItem and then refreshes the adapter. After that it bumps activity.page,
 * stepping past the value of activity.category, and maps pages 2 to 18 to fixed nature queries. It
 * works entirely through the activity's videoList, adapter, page, category and url fields.
 */
package app.pexels;

import android.util.Log;

import com.torbemex.statussaver.VidoeNature;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses one Pexels video search page into activity.videoList, then advances page and selects the next
 * query URL.
 */
public class VidoeNatureResultHandler implements com.android.volley.Response.Listener {
    public final VidoeNature activity;
    public VidoeNatureResultHandler(VidoeNature activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        // The raw Listener receives an Object; the cast expects the request to deliver a String
        // body, as a StringRequest does.
        String response = (String) result;
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("videos");
            int l = jsonArray.length();
            for (int i = 0; i < l; i++) {
                // jsonObject is reused for each video; the root object is no longer needed once
                // jsonArray has been taken from it.
                jsonObject = jsonArray.getJSONObject(i);
                int id = jsonObject.getInt("id");
                String image = jsonObject.getString("image");
                JSONArray videoFiles = jsonObject.getJSONArray("video_files");
                // getJSONObject(0) throws JSONException when video_files is empty, which ends the
                // loop with earlier items kept and page and url untouched.
                JSONObject src = videoFiles.getJSONObject(0);

                String link = src.getString("link");

                Log.d("myTag", "This is my message " +image);
                Log.d("myTag", "This is my message " +link);


                VideoItem item = new VideoItem(id, link, image);
                // New items are appended after any items from earlier pages.
                activity.videoList.add(item);
            }
            // The adapter is refreshed once per response, not once per item.
            activity.adapter.notifyDataSetChanged();
            // Example: page 2 becomes 3 with category 3, so page jumps to 4 and url takes the
            // mountain query.
            activity.page = activity.page + 1;
            // skip the page equal to the category, then pick the next query
            if (activity.category == activity.page) {
                activity.page = activity.page + 1;
            }
            // Pages 2 to 18 each get one query with 80 results and no page parameter. For example,
            // with category 5, page 16 becomes 17 and url becomes the waterfall query. A page past
            // 18 matches no branch, so url keeps its last value.
            if (activity.page == 2) {
                activity.url = "https://api.pexels.com/videos/search?query=landscape&per_page=80";
            } else if (activity.page == 3) {
                activity.url = "https://api.pexels.com/videos/search?query=forest&per_page=80";
            } else if (activity.page == 4) {
                activity.url = "https://api.pexels.com/videos/search?query=mountain&per_page=80";
            } else if (activity.page == 5) {
                activity.url = "https://api.pexels.com/videos/search?query=sky&per_page=80";
            } else if (activity.page == 6) {
                activity.url = "https://api.pexels.com/videos/search?query=sunset&per_page=80";
            } else if (activity.page == 7) {
                activity.url = "https://api.pexels.com/videos/search?query=flowers&per_page=80";
            } else if (activity.page == 8) {
                activity.url = "https://api.pexels.com/videos/search?query=garden&per_page=80";
            } else if (activity.page == 9) {
                activity.url = "https://api.pexels.com/videos/search?query=desert&per_page=80";
            } else if (activity.page == 10) {
                activity.url = "https://api.pexels.com/videos/search?query=ocean&per_page=80";
            } else if (activity.page == 11) {
                activity.url = "https://api.pexels.com/videos/search?query=mountains&per_page=80";
            } else if (activity.page == 12) {
                activity.url = "https://api.pexels.com/videos/search?query=beach&per_page=80";
            } else if (activity.page == 13) {
                activity.url = "https://api.pexels.com/videos/search?query=trees&per_page=80";
            } else if (activity.page == 14) {
                activity.url = "https://api.pexels.com/videos/search?query=bouquet&per_page=80";
            } else if (activity.page == 15) {
                activity.url = "https://api.pexels.com/videos/search?query=scenic&per_page=80";
            } else if (activity.page == 16) {
                activity.url = "https://api.pexels.com/videos/search?query=river&per_page=80";
            } else if (activity.page == 17) {
                activity.url = "https://api.pexels.com/videos/search?query=waterfall&per_page=80";
            } else if (activity.page == 18) {
                activity.url = "https://api.pexels.com/videos/search?query=glaciers&per_page=80";
            }
        } catch (JSONException ignored) {
            // Refreshing here lets any items parsed before the bad entry show, even though parsing
            // stopped.
            activity.adapter.notifyDataSetChanged();
        }
    }
}
