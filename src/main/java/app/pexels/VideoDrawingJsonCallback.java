/*
 * Parses a Pexels video search response into VideoItem entries on the shared VideoDrawing and
 * refreshes its adapter. It then advances that screen's page counter and writes its url field with
 * the next topic's search. It reads category and changes items, page and url, so each response
 * acts on whatever state that VideoDrawing holds when it arrives.
 */
package app.pexels;

import android.util.Log;

import com.torbemex.statussaver.VideoDrawing;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a videos response: appends one item per video, refreshes the adapter and picks the next
 * URL.
 */
public class VideoDrawingJsonCallback implements com.android.volley.Response.Listener {
    /**
     * Held for the callback's whole life, so every response changes this same screen's state.
     */
    public final VideoDrawing videoDrawing;

    public VideoDrawingJsonCallback(VideoDrawing drawing) {
        this.videoDrawing = drawing;
    }

    @Override
    public void onResponse(Object response) {
        // Cast without a check: a non-String response throws ClassCastException, which the
        // JSONException handler below does not catch.
        String body = (String) response;

        // A JSONException stops parsing silently; items added before it stay and are shown, and
        // the page update is skipped.
        try {
            JSONArray videos = (new JSONObject(body)).getJSONArray("videos");
            VideoItem item;
            for (int i = 0; i < videos.length(); ++i) {
                JSONObject video = videos.getJSONObject(i);
                // getInt and getString throw JSONException when a key is missing, which ends the
                // loop at this video.
                int id = video.getInt("id");
                String image = video.getString("image");
                // Only the first entry of video_files is used; an empty array throws and ends the
                // loop.
                String link = video.getJSONArray("video_files").getJSONObject(0).getString("link");
                // Both logs go to tag myTag at debug level, once per video.
                Log.d("myTag", "This is my message " + image);
                Log.d("myTag", "This is my message " + link);
                // Argument order is id, then the video link, then the image.
                item = new VideoItem(id, link, image);
                // items is the list the adapter shows, so it must be changed before the notify
                // below.
                videoDrawing.items.add(item);
            }

            // The adapter is notified once, after the whole array is added.
            videoDrawing.adapter.notifyDataSetChanged();
            // The page is advanced, and advanced again when it equals category; then the URL is
            // picked for the new page.
            videoDrawing.page++;
            // With category 5, the page-4 response takes page to 5, bumps it to 6 and picks the
            // design query, so topic 5 is never requested; after this method page never equals
            // category.
            if (videoDrawing.category == videoDrawing.page) {
                videoDrawing.page++;
            }
            if (videoDrawing.page == 2) {
                // Queries are keyed by the new page from 2 to 19; these URLs carry no page
                // parameter, and spaces in the query are sent as written.
                videoDrawing.url = "https://api.pexels.com/videos/search?query=art&per_page=80";
            } else if (videoDrawing.page == 3) {
                videoDrawing.url = "https://api.pexels.com/videos/search?query=art gallery&per_page=80";
            } else if (videoDrawing.page == 4) {
                videoDrawing.url = "https://api.pexels.com/videos/search?query=museum&per_page=80";
            } else if (videoDrawing.page == 5) {
                videoDrawing.url = "https://api.pexels.com/videos/search?query=painting&per_page=80";
            } else if (videoDrawing.page == 6) {
                videoDrawing.url = "https://api.pexels.com/videos/search?query=design&per_page=80";
            } else if (videoDrawing.page == 7) {
                videoDrawing.url = "https://api.pexels.com/videos/search?query=abstract&per_page=80";
            } else if (videoDrawing.page == 8) {
                videoDrawing.url = "https://api.pexels.com/videos/search?query=pattern&per_page=80";
            } else if (videoDrawing.page == 9) {
                videoDrawing.url = "https://api.pexels.com/videos/search?query=illustration art&per_page=80";
            } else if (videoDrawing.page == 10) {
                videoDrawing.url = "https://api.pexels.com/videos/search?query=sketch&per_page=80";
            } else if (videoDrawing.page == 11) {
                videoDrawing.url = "https://api.pexels.com/videos/search?query=sketch architecture&per_page=80";
            } else if (videoDrawing.page == 12) {
                videoDrawing.url = "https://api.pexels.com/videos/search?query=paint&per_page=80";
            } else if (videoDrawing.page == 13) {
                videoDrawing.url = "https://api.pexels.com/videos/search?query=draw&per_page=80";
            } else if (videoDrawing.page == 14) {
                videoDrawing.url = "https://api.pexels.com/videos/search?query=graffiti&per_page=80";
            } else if (videoDrawing.page == 15) {
                videoDrawing.url = "https://api.pexels.com/videos/search?query=street art&per_page=80";
            } else if (videoDrawing.page == 16) {
                videoDrawing.url = "https://api.pexels.com/videos/search?query=urban art&per_page=80";
            } else if (videoDrawing.page == 17) {
                videoDrawing.url = "https://api.pexels.com/videos/search?query=graffiti wall&per_page=80";
            } else if (videoDrawing.page == 18) {
                videoDrawing.url = "https://api.pexels.com/videos/search?query=neon&per_page=80";
            } else if (this.videoDrawing.page == 19) {
                // For a page of 20 or more, or below 2, no branch matches and url keeps its
                // previous value.
                this.videoDrawing.url = "https://api.pexels.com/videos/search?query=graffiti art&per_page=80";
            }
        } catch (JSONException ignored) {
            videoDrawing.adapter.notifyDataSetChanged();
        }
    }
}
