/*
 * Parses a video search response and adds a VideoItem for each entry in "videos" to the screen's
 * list. It then refreshes the adapter and moves the page counter on to pick the next vehicle
 * query. The counter indexes a fixed list of queries and passes over the one equal to category,
 * while items from every query pile up in the same list.
 */
package app.pexels;

import android.util.Log;

import com.torbemex.statussaver.VideoCarAndVehical;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoCarAndVehicalResponseHandler implements com.android.volley.Response.Listener {

    public final VideoCarAndVehical vehicle;

    public VideoCarAndVehicalResponseHandler(VideoCarAndVehical vehicle) {
        this.vehicle = vehicle;
    }
    @Override
    public void onResponse(Object o) {

        String response = (String) o;
        try {

            JSONObject json = new JSONObject(response);
            JSONArray videos = json.getJSONArray("videos");
            int l = videos.length();

            for (int i = 0; i < l; i++) {

                JSONObject video = videos.getJSONObject(i);
                int id = video.getInt("id");
                String imgUrl = video.getString("image");

                JSONArray videoFiles = video.getJSONArray("video_files");

                // Only the first entry of video_files is used; an empty array throws
                // JSONException, which ends the loop for the remaining videos.
                JSONObject videoFile = videoFiles.getJSONObject(0);
                String videoUrl = videoFile.getString("link");

                Log.d("myTag", "This is my message " + imgUrl);
                Log.d("myTag", "This is my message " + videoUrl);

                // VideoItem takes the id, the video link and the preview image, in that order.
                VideoItem vi = new VideoItem(id, videoUrl,imgUrl);
                vehicle.items.add(vi);
            }
            // notify the adapter's observers of the new items
            vehicle.adapter.notifyDataSetChanged();
            // The page equal to category is stepped over and the URL is picked for the page after
            // it. After page 14 the URL stays unchanged.
            vehicle.page ++;

            // skip the page equal to the category, then pick the next query
            if (vehicle.category == vehicle.page)
                vehicle.page ++;
            // Example: page 1 with category 2 becomes 2, which equals category, so it becomes 3
            // and url asks for bicycle; with category 5 it stops at 2 and asks for bike.
            if (vehicle.page == 2) vehicle.url = "https://api.pexels.com/videos/search?query=bike&per_page=80";
            else if (vehicle.page == 3) vehicle.url = "https://api.pexels.com/videos/search?query=bicycle&per_page=80";
            else if (vehicle.page == 4) vehicle.url = "https://api.pexels.com/videos/search?query=BMW&per_page=80";
            else if (vehicle.page == 5) vehicle.url = "https://api.pexels.com/videos/search?query=mercedes&per_page=80";
            else if (vehicle.page == 6) vehicle.url = "https://api.pexels.com/videos/search?query=audi&per_page=80";
            else if (vehicle.page == 7) vehicle.url = "https://api.pexels.com/videos/search?query=Lamborghini&per_page=80";
            else if (vehicle.page == 8) vehicle.url = "https://api.pexels.com/videos/search?query=luxury car&per_page=80";
            else if (vehicle.page == 9) vehicle.url = "https://api.pexels.com/videos/search?query=sports car&per_page=80";
            else if (vehicle.page == 10) vehicle.url = "https://api.pexels.com/videos/search?query=Ferrari&per_page=80";
            else if (vehicle.page == 11) vehicle.url = "https://api.pexels.com/videos/search?query=porsche&per_page=80";
            else if (vehicle.page == 12) vehicle.url = "https://api.pexels.com/videos/search?query=old car&per_page=80";
            else if (vehicle.page == 13) vehicle.url = "https://api.pexels.com/videos/search?query=vintage car&per_page=80";
            else if (vehicle.page == 14) vehicle.url = "https://api.pexels.com/videos/search?query=classic car&per_page=80";

        } catch (JSONException e) {
            // On a parse error page and url keep their values, but items added before the failure
            // are still shown.
            vehicle.adapter.notifyDataSetChanged();

        }
    }
}
