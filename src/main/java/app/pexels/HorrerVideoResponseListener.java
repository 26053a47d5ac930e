package app.pexels;

import android.util.Log;

import com.android.volley.Response.Listener;

import com.torbemex.statussaver.VideoHorrer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HorrerVideoResponseListener implements Listener<String> {

    public final VideoHorrer horrer;

    public HorrerVideoResponseListener(VideoHorrer instance) {
        horrer = instance;
    }
    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Getting the inner array videos
            JSONArray array = jsonObject.getJSONArray("videos");

            // A missing key in any entry throws and ends the whole batch. Entries already added
            // stay and are shown, but page and url stay unchanged.
            for(int i = 0; i < array.length(); i++) {
                // Getting video objects from the array
                JSONObject videoObject = array.getJSONObject(i);
                // Getting id variable
                int id = videoObject.getInt("id");
                // Getting the image URL from the object


                String urlThumb = videoObject.getString("image");
                // Getting the link of the first video file
                String url = videoObject.getJSONArray("video_files").getJSONObject(0).getString("link");

                Log.d("myTag", "This is my message " + urlThumb);
                Log.d("myTag", "This is my message " + url);
                // Creating the VideoItem
                VideoItem item = new VideoItem(id, url, urlThumb);

                // Adding the video to the list object
                horrer.videoList.add(item);
            }

            // Notifying the adapter for the change
            horrer.adapter.notifyDataSetChanged();

            // Increasing the page and choosing the next query URL
            horrer.page++;

            // When the new page equals category, that page is skipped and url is set for the page
            // after it. Past page 6, url keeps its last value.
            if (horrer.category == horrer.page) {
                horrer.page++;
            }
            if (horrer.page == 2) {
                horrer.url = "https://api.pexels.com/videos/search?query=scary&per_page=80";
            } else if (horrer.page == 3) {
                horrer.url = "https://api.pexels.com/videos/search?query=abandoned&per_page=80";
            } else if (horrer.page == 4) {
                horrer.url = "https://api.pexels.com/videos/search?query=halloween&per_page=80";
            } else if (horrer.page == 5) {
                horrer.url = "https://api.pexels.com/videos/search?query=ghost&per_page=80";
            } else if (horrer.page == 6) {
                horrer.url = "https://api.pexels.com/videos/search?query=skull&per_page=80";
            }
        } catch (JSONException e) {
            horrer.adapter.notifyDataSetChanged();
        }
    }
}
