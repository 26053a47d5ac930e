package app.pexels;

import android.util.Log;

import com.android.volley.Response.Listener;

import com.torbemex.statussaver.VideoBirds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BirdsVideoResponseListener implements Listener<String> {

    public final VideoBirds birds;

    public BirdsVideoResponseListener(VideoBirds instance) {
        birds = instance;
    }
    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Getting the inner array videos
            JSONArray array = jsonObject.getJSONArray("videos");

            // A missing key in any entry throws and ends the whole batch. Entries already added
            // stay and are shown, but page and url stay unchanged. An empty
            // videos array adds nothing, but the page still advances.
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
                birds.items.add(item);
            }

            // Notifying the adapter for the change
            birds.adapter.notifyDataSetChanged();

            // Increasing the page and choosing the next query URL
            birds.page++;
            // When the new page equals category, that page is skipped. For example, with
            // category 4, page 3 becomes 4 and then 5, and url becomes the eagle query; the next
            // response moves to page 6. Past page 15, url pages through the birds
            // query.
            if (birds.category == birds.page) {
                birds.page++;
            }
            if (birds.page == 2) {
                birds.url = "https://api.pexels.com/videos/search?query=parrot&per_page=80";
            } else if (birds.page == 3) {
                birds.url = "https://api.pexels.com/videos/search?query=peacock&per_page=80";
            } else if (birds.page == 4) {
                birds.url = "https://api.pexels.com/videos/search?query=butterfly&per_page=80";
            } else if (birds.page == 5) {
                birds.url = "https://api.pexels.com/videos/search?query=eagle&per_page=80";
            } else if (birds.page == 6) {
                birds.url = "https://api.pexels.com/videos/search?query=owl&per_page=80";
            } else if (birds.page == 7) {
                // From here on the queries contain raw spaces and are stored exactly as written.
                birds.url = "https://api.pexels.com/videos/search?query=Diurnal Birds of Prey&per_page=80";
            } else if (birds.page == 8) {
                birds.url = "https://api.pexels.com/videos/search?query=Waterfowl Birds&per_page=80";
            } else if (birds.page == 9) {
                birds.url = "https://api.pexels.com/videos/search?query=Hummingbirds and Swifts&per_page=80";
            } else if (birds.page == 10) {
                birds.url = "https://api.pexels.com/videos/search?query=Kiwis and Extinct Birds&per_page=80";
            } else if (birds.page == 11) {
                birds.url = "https://api.pexels.com/videos/search?query=Hornbills and Hoopoes&per_page=80";
            } else if (birds.page == 12) {
                birds.url = "https://api.pexels.com/videos/search?query=Shorebirds&per_page=80";
            } else if (birds.page == 13) {
                birds.url = "https://api.pexels.com/videos/search?query=Pigeons and Dodos&per_page=80";
            } else if (birds.page == 14) {
                birds.url = "https://api.pexels.com/videos/search?query=Perching Birds&per_page=80";
            } else if (birds.page == 15) {
                birds.url = "https://api.pexels.com/videos/search?query=Woodpeckers&per_page=80";
            } else {
                birds.url = "https://api.pexels.com/videos/search?query=birds&per_page=80&page=" + birds.page;
            }
        } catch (JSONException e) {
            birds.adapter.notifyDataSetChanged();
        }
    }
}
