/*
 * Turns one Pexels video search response into VideoItem entries for the sport screen. Each entry
 * in the videos array yields its id, preview image and first file link, which are appended to
 * sport.videoList before the adapter is refreshed. The handler then moves sport.page on, skipping
 * the page number equal to sport.category, and points sport.url at the search query tied to the
 * new page, so url holds the query for the following load.
 */
package app.pexels;

import android.util.Log;

import com.torbemex.statussaver.VideoSport;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoSportResponseHandler implements com.android.volley.Response.Listener {

    public final VideoSport sport;

    public VideoSportResponseHandler(VideoSport sport) {

        this.sport = sport;
    }
    @Override
    public void onResponse(Object o) {

        // Volley hands this raw Listener an Object; the cast assumes the listener is wired to a
        // request that delivers the body as a String, and any other type throws
        // ClassCastException.
        String response = (String) o;

        try {

            // Any JSONException, such as a missing field or a video with an empty video_files
            // array, jumps to the catch; items added before the failing entry stay, but page and
            // url are not advanced.
            JSONObject json = new JSONObject(response);
            JSONArray videos = json.getJSONArray("videos");
            int l = videos.length();

            for (int i = 0; i < l; i++) {

                JSONObject video = videos.getJSONObject(i);
                int id = video.getInt("id");
                String imgUrl = video.getString("image");

                JSONArray videoFiles = video.getJSONArray("video_files");
                // Only the first file in video_files supplies the link; the other files are not
                // read.
                JSONObject videoFile = videoFiles.getJSONObject(0);
                String videoUrl = videoFile.getString("link");

                Log.d("myTag", "This is my message " + imgUrl);
                Log.d("myTag", "This is my message " + videoUrl);

                VideoItem vi = new VideoItem(id, videoUrl,imgUrl);
                // Items are appended, so each response extends the list built by earlier ones; the
                // sport search listener clears the list before a new search.
                sport.videoList.add(vi);
            }
            // notify the adapter's observers of the new items
            sport.adapter.notifyDataSetChanged();
            // With category 5, loading after page 4 makes page 5, which is stepped to 6, and the
            // URL takes the page-6 query; the next load then picks the page-7 query. After page 26
            // the URL stays unchanged.
            sport.page ++;

            // skip the page equal to the category, then pick the next query
            if (sport.category == sport.page)
                sport.page ++;
            // Each page from 2 to 26 selects one fixed query with 80 results and no page
            // parameter, so moving to the next page means a new topic rather than further results
            // for the same one; running and rock climbing are each tied to two pages. For example,
            // with category 10, page 9 becomes 10, is stepped to 11, and url becomes the cycling
            // query.
            if (sport.page == 2) sport.url = "https://api.pexels.com/videos/search?query=sport action&per_page=80";
            else if (sport.page == 3) sport.url = "https://api.pexels.com/videos/search?query=soccer&per_page=80";
            else if (sport.page == 4) sport.url = "https://api.pexels.com/videos/search?query=baseball&per_page=80";
            else if (sport.page == 5) sport.url = "https://api.pexels.com/videos/search?query=golf&per_page=80";
            else if (sport.page == 6) sport.url = "https://api.pexels.com/videos/search?query=football&per_page=80";
            else if (sport.page == 7) sport.url = "https://api.pexels.com/videos/search?query=American football&per_page=80";
            else if (sport.page == 8) sport.url = "https://api.pexels.com/videos/search?query=basketball&per_page=80";
            else if (sport.page == 9) sport.url = "https://api.pexels.com/videos/search?query=sports car&per_page=80";
            else if (sport.page == 10) sport.url = "https://api.pexels.com/videos/search?query=swimming&per_page=80";
            else if (sport.page == 11) sport.url = "https://api.pexels.com/videos/search?query=cycling&per_page=80";
            else if (sport.page == 12) sport.url = "https://api.pexels.com/videos/search?query=running&per_page=80";
            else if (sport.page == 13) sport.url = "https://api.pexels.com/videos/search?query=hiking&per_page=80";
            else if (sport.page == 14) sport.url = "https://api.pexels.com/videos/search?query=rock climbing&per_page=80";
            else if (sport.page == 15) sport.url = "https://api.pexels.com/videos/search?query=camping&per_page=80";
            else if (sport.page == 16) sport.url = "https://api.pexels.com/videos/search?query=fitness&per_page=80";
            else if (sport.page == 17) sport.url = "https://api.pexels.com/videos/search?query=sport&per_page=80";
            else if (sport.page == 18) sport.url = "https://api.pexels.com/videos/search?query=rock climbing&per_page=80";
            else if (sport.page == 19) sport.url = "https://api.pexels.com/videos/search?query=gym&per_page=80";
            else if (sport.page == 20) sport.url = "https://api.pexels.com/videos/search?query=boxing&per_page=80";
            else if (sport.page == 21) sport.url = "https://api.pexels.com/videos/search?query=martial art&per_page=80";
            else if (sport.page == 22) sport.url = "https://api.pexels.com/videos/search?query=running&per_page=80";
            else if (sport.page == 23) sport.url = "https://api.pexels.com/videos/search?query=stadium&per_page=80";
            else if (sport.page == 24) sport.url = "https://api.pexels.com/videos/search?query=yoga&per_page=80";
            else if (sport.page == 25) sport.url = "https://api.pexels.com/videos/search?query=baseball&per_page=80";
            else if (sport.page == 26) sport.url = "https://api.pexels.com/videos/search?query=tennis&per_page=80";

        } catch (JSONException e) {
            // The adapter is refreshed here too, so the entries parsed before the failure still
            // appear.
            sport.adapter.notifyDataSetChanged();

        }
    }
}
