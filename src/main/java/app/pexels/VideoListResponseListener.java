/*
 * Handles one successful Volley reply for the video grid. The body is parsed as JSON, each entry
 * of its "videos" array becomes a VideoItem appended to owner.videos, and the adapter is told to
 * redraw. The shared VideoFragment state then moves forward: owner.page rises by one, or by two
 * when the first step lands on owner.category, and owner.url is set to the search URL tied to the
 * new page number. A failed parse leaves owner.url unchanged.
 */
package app.pexels;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListResponseListener implements com.android.volley.Response.Listener {
    /**
     * The fragment whose videos, adapter, page, category and url this listener reads and writes.
     */
    public final VideoFragment owner;

    public VideoListResponseListener(VideoFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onResponse(Object o) {
        // Volley's raw Listener passes an Object. The cast needs the request to deliver a String
        // body, and a ClassCastException here is not caught by the JSONException handler below.
        String response = (String) o;
        try {
            // Malformed JSON or a missing key jumps to the catch. Videos added before that stay in
            // the list and are shown, but page does not advance.
            JSONObject jsonObject = new JSONObject(response);
            // An empty "videos" array adds nothing, but the parse still succeeds, so page still
            // advances and a new url is still chosen below.
            JSONArray videoArray = jsonObject.getJSONArray("videos");
            int numberOfVideos = videoArray.length();
            for (int i = 0; i < numberOfVideos; ++i) {
                JSONObject videoObject = videoArray.getJSONObject(i);
                int videoId = videoObject.getInt("id");
                String thumb = videoObject.getString("image");
                JSONArray videoFilesArray = videoObject.getJSONArray("video_files");
                // Only the first entry of video_files is used. An empty video_files array throws
                // here and ends the loop at this video, keeping the ones already appended.
                JSONObject videoFileObject = videoFilesArray.getJSONObject(0);
                String fileLink = videoFileObject.getString("link");
                // Both URLs of every video are written to the debug log, two lines per entry.
                Log.d("myTag", "This is my message " + thumb);
                Log.d("myTag", "This is my message " + fileLink);
                // The id, the first file's link and the "image" thumbnail URL go into the item in
                // that order.
                VideoItem videoItem = new VideoItem(videoId, fileLink, thumb);
                owner.videos.add(videoItem);
            }
            // Called once after the loop rather than per item, so the grid redraws once for the
            // whole batch.
            owner.adapter.notifyDataSetChanged();

            // Worked example: page 1 with category 2 becomes 2, matches the category and moves to
            // 3, so the cute query is set and the entertainment query is passed over.
            owner. page++;
            // The skip happens at most once per reply: after the second increment, page is one
            // past category and cannot equal it. A category value that page never reaches skips
            // nothing.
            if (owner.category == owner.page) {
                // skip the page that matches the selected category
                owner.page++;
            }
            // Each branch maps one page number to one search URL asking for 80 results. Since page
            // only moves up by one or two per reply, the queries are reached in this order. Any
            // page outside 2 to 78 matches no branch, and owner.url keeps its last value.
            if (owner.page == 2) {
                owner.url = "https://api.pexels.com/videos/search?query=entertainment&per_page=80";
            }
            else if (owner.page == 3) {
                owner.url = "https://api.pexels.com/videos/search?query=cute&per_page=80";
            }
            else if (owner.page == 4) {
                owner.url = "https://api.pexels.com/videos/search?query=sports&per_page=80";
            }
            else if (owner.page == 5) {
                owner.url = "https://api.pexels.com/videos/search?query=party&per_page=80";
            }
            else if (owner.page == 6) {
                owner.url = "https://api.pexels.com/videos/search?query=festival&per_page=80";
            }
            else if (owner.page == 7) {
                owner.url = "https://api.pexels.com/videos/search?query=carnival&per_page=80";
            }
            else if (owner.page == 8) {
                owner.url = "https://api.pexels.com/videos/search?query=circus&per_page=80";
            }
            else if (owner.page == 9) {
                // With category 9, a reply at page 8 moves to 9, skips to 10 and sets the nature
                // query, so the technology query is not reached for that category.
                owner.url = "https://api.pexels.com/videos/search?query=technology&per_page=80";
            }
            else if (owner.page == 10) {
                owner.url = "https://api.pexels.com/videos/search?query=nature&per_page=80";
            }
            else if (owner.page == 11) {
                owner.url = "https://api.pexels.com/videos/search?query=mountain&per_page=80";
            }
            else if (owner.page == 12) {
                owner.url = "https://api.pexels.com/videos/search?query=beach&per_page=80";
            }
            else if (owner.page == 13) {
                owner.url = "https://api.pexels.com/videos/search?query=travel&per_page=80";
            }
            else if (owner.page == 14) {
                owner.url = "https://api.pexels.com/videos/search?query=bouquet&per_page=80";
            }
            else if (owner.page == 15) {
                owner.url = "https://api.pexels.com/videos/search?query=science&per_page=80";
            }
            else if (owner.page == 16) {
                owner.url = "https://api.pexels.com/videos/search?query=biology&per_page=80";
            }
            else if (owner.page == 17) {
                // Query text with spaces, such as this one, is placed into the URL exactly as
                // written; this method does no encoding.
                owner.url = "https://api.pexels.com/videos/search?query=cute baby&per_page=80";
            }
            else if (owner.page == 18) {
                owner.url = "https://api.pexels.com/videos/search?query=fashion&per_page=80";
            }
            else if (owner.page == 19) {
                owner.url = "https://api.pexels.com/videos/search?query=city&per_page=80";
            }
            else if (owner.page == 20) {
                owner.url = "https://api.pexels.com/videos/search?query=flowers&per_page=80";
            }
            else if (owner.page == 21) {
                owner.url = "https://api.pexels.com/videos/search?query=animals&per_page=80";
            }
            else if (owner.page == 22) {
                owner.url = "https://api.pexels.com/videos/search?query=growth&per_page=80";
            }
            else if (owner.page == 23) {
                owner.url = "https://api.pexels.com/videos/search?query=agriculture&per_page=80";
            }
            else if (owner.page == 24) {
                owner.url = "https://api.pexels.com/videos/search?query=inspiration&per_page=80";
            }
            else if (owner.page == 25) {
                owner.url = "https://api.pexels.com/videos/search?query=quotes&per_page=80";
            }
            else if (owner.page == 26) {
                owner.url = "https://api.pexels.com/videos/search?query=celebrate&per_page=80";
            }
            else if (owner.page == 27) {
                owner.url = "https://api.pexels.com/videos/search?query=balloons&per_page=80";
            }
            else if (owner.page == 28) {
                owner.url = "https://api.pexels.com/videos/search?query=motorcycle&per_page=80";
            }
            else if (owner.page == 29) {
              // Same query as page 2, so its second page of results is asked for.
              owner.url = "https://api.pexels.com/videos/search?query=entertainment&per_page=80&page=2";
            }
            else if (owner.page == 30) {
                // Apart from page 29, no URL here carries a page parameter, so each asks for the
                // first page of its query's results.
                owner.url = "https://api.pexels.com/videos/search?query=entertainment and media&per_page=80";
            }
            else if (owner.page == 31) {
                owner.url = "https://api.pexels.com/videos/search?query=music&per_page=80";
            }
            else if (owner.page == 32) {
                owner.url = "https://api.pexels.com/videos/search?query=music festival&per_page=80";
            }
            else if (owner.page == 33) {
                owner.url = "https://api.pexels.com/videos/search?query=concert&per_page=80";
            }
            else if (owner.page == 34) {
                owner.url = "https://api.pexels.com/videos/search?query=band&per_page=80";
            }
            else if (owner.page == 35) {
                // The query text keeps its capital letters exactly as written.
                owner.url = "https://api.pexels.com/videos/search?query=MUSIC INSTRUMENTS&per_page=80";
            }
            else if (owner.page == 36) {
                owner.url = "https://api.pexels.com/videos/search?query=orchestra&per_page=80";
            }
            else if (owner.page == 37) {
                // With category 37, a reply at page 36 moves to 37, skips to 38 and sets the
                // classical music query.
                owner.url = "https://api.pexels.com/videos/search?query=sports car&per_page=80";
            }
            else if (owner.page == 38) {
                owner.url = "https://api.pexels.com/videos/search?query=classical music&per_page=80";
            }
            else if (owner.page == 39) {
                owner.url = "https://api.pexels.com/videos/search?query=violin&per_page=80";
            }
            else if (owner.page == 40) {
                owner.url = "https://api.pexels.com/videos/search?query=saxophone&per_page=80";
            }
            else if (owner.page == 41) {
                owner.url = "https://api.pexels.com/videos/search?query=jazz&per_page=80";
            }
            else if (owner.page == 42) {
                owner.url = "https://api.pexels.com/videos/search?query=jazz dance&per_page=80";
            }
            else if (owner.page == 43) {
                owner.url = "https://api.pexels.com/videos/search?query=dance&per_page=80";
            }
            else if (owner.page == 44) {
                owner.url = "https://api.pexels.com/videos/search?query=dancing couple&per_page=80";
            }
            else if (owner.page == 45) {
                owner.url = "https://api.pexels.com/videos/search?query=flute&per_page=80";
            }
            else if (owner.page == 46) {
                owner.url = "https://api.pexels.com/videos/search?query=guitar&per_page=80";
            }
            else if (owner.page == 47) {
                owner.url = "https://api.pexels.com/videos/search?query=piano&per_page=80";
            }
            else if (owner.page == 48) {
                owner.url = "https://api.pexels.com/videos/search?query=dj&per_page=80";
            }
            else if (owner.page == 49) {
                owner.url = "https://api.pexels.com/videos/search?query=music studio&per_page=80";
            }
            else if (owner.page == 50) {
                owner.url = "https://api.pexels.com/videos/search?query=nightclub&per_page=80";
            }
            else if (owner.page == 51) {
                // Pages 51 to 61 hold car queries; inserting a branch inside this run would shift
                // every later page number by one.
                owner.url = "https://api.pexels.com/videos/search?query=BMW&per_page=80";
            }
            else if (owner.page == 52) {
                owner.url = "https://api.pexels.com/videos/search?query=mercedes&per_page=80";
            }
            else if (owner.page == 53) {
                owner.url = "https://api.pexels.com/videos/search?query=audi&per_page=80";
            }
            else if (owner.page == 54) {
                owner.url = "https://api.pexels.com/videos/search?query=Lamborghini&per_page=80";
            }
            else if (owner.page == 55) {
                owner.url = "https://api.pexels.com/videos/search?query=luxury car&per_page=80";
            }
            else if (owner.page == 56) {
                owner.url = "https://api.pexels.com/videos/search?query=sports car&per_page=80";
            }
            else if (owner.page == 57) {
                owner.url = "https://api.pexels.com/videos/search?query=Ferrari&per_page=80";
            }
            else if (owner.page == 58) {
                owner.url = "https://api.pexels.com/videos/search?query=porsche&per_page=80";
            }
            else if (owner.page == 59) {
                owner.url = "https://api.pexels.com/videos/search?query=old car&per_page=80";
            }
            else if (owner.page == 60) {
                owner.url = "https://api.pexels.com/videos/search?query=vintage car&per_page=80";
            }
            else if (owner.page == 61) {
                // Each branch only changes owner.url; the request for it is made elsewhere, after
                // the next scroll reaches the end of the list.
                owner.url = "https://api.pexels.com/videos/search?query=classic car&per_page=80";
            }
            else if (owner.page == 62) {
                owner.url = "https://api.pexels.com/videos/search?query=swimming&per_page=80";
            }
            else if (owner.page == 63) {
                owner.url = "https://api.pexels.com/videos/search?query=cycling&per_page=80";
            }
            else if (owner.page == 64) {
                owner.url = "https://api.pexels.com/videos/search?query=running&per_page=80";
            }
            else if (owner.page == 65) {
                owner.url = "https://api.pexels.com/videos/search?query=hiking&per_page=80";
            }
            else if (owner.page == 66) {
                owner.url = "https://api.pexels.com/videos/search?query=rock climbing&per_page=80";
            }
            else if (owner.page == 67) {
                owner.url = "https://api.pexels.com/videos/search?query=camping&per_page=80";
            }
            else if (owner.page == 68) {
                owner.url = "https://api.pexels.com/videos/search?query=fitness&per_page=80";
            }
            else if (owner.page == 69) {
                // With category 69, a reply at page 68 moves to 69, skips to 70 and sets the rock
                // climbing query.
                owner.url = "https://api.pexels.com/videos/search?query=sport&per_page=80";
            }
            else if (owner.page == 70) {
                owner.url = "https://api.pexels.com/videos/search?query=rock climbing&per_page=80";
            }
            else if (owner.page == 71) {
                owner.url = "https://api.pexels.com/videos/search?query=gym&per_page=80";
            }
            else if (owner.page == 72) {
                owner.url = "https://api.pexels.com/videos/search?query=boxing&per_page=80";
            }
            else if (owner.page == 73) {
                owner.url = "https://api.pexels.com/videos/search?query=martial art&per_page=80";
            }
            else if (owner.page == 74) {
                owner.url = "https://api.pexels.com/videos/search?query=running&per_page=80";
            }
            else if (owner.page == 75) {
                owner.url = "https://api.pexels.com/videos/search?query=stadium&per_page=80";
            }
            else if (owner.page == 76) {
                owner.url = "https://api.pexels.com/videos/search?query=yoga&per_page=80";
            }
            else if (owner.page == 77) {
                owner.url = "https://api.pexels.com/videos/search?query=baseball&per_page=80";
            }
            else if (owner.page == 78) {
                // 78 is the highest page with a URL. Replies at page 78 or later raise page to 79
                // and beyond, and owner.url stays on this tennis query.
                owner.url = "https://api.pexels.com/videos/search?query=tennis&per_page=80";
            }
        } catch (JSONException e) {
            // malformed responses are ignored; what was added before the error is shown
            owner.adapter.notifyDataSetChanged();
        }
    }
}
