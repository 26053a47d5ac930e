/*
 * Turns a Pexels video search response into VideoItem entries on a VideoEntertainment screen and
 * then prepares that screen's next request. Parsing appends to the shared items list and the
 * adapter is told once. Page and url are then rewritten from a fixed topic table that skips the
 * topic numbered by category. The listener changes only public fields of the VideoEntertainment it
 * was built with, so each response acts on that screen's current page and category.
 */
package app.pexels;

import android.util.Log;

import com.android.volley.Response;

import com.torbemex.statussaver.VideoEntertainment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a video search response: appends one VideoItem per entry in "videos", then advances page
 * and chooses the next topic URL.
 */
public class VideoEntertainmentResponseListener implements Response.Listener {

    /**
     * The screen whose items, adapter, page, category and url every response reads or writes.
     */
    private final VideoEntertainment entertainment;

    /**
     * Only the reference is kept, so later changes to the screen's fields are seen here.
     */
    public VideoEntertainmentResponseListener(VideoEntertainment entertainment) {
        this.entertainment = entertainment;
    }

    @Override
    public void onResponse(Object response) {
        // The response must be a String; any other type throws ClassCastException, which the
        // JSONException catch does not cover.
        String jsonString = (String) response;
        try {
            // On any JSONException the rest is skipped: items added so far stay in the list, but
            // page and url are left unchanged.
            JSONObject baseJsonResponse = new JSONObject(jsonString);
            // getJSONArray throws JSONException if videos is absent or not an array, so nothing is
            // added and page stays put.
            JSONArray videosArray = baseJsonResponse.getJSONArray("videos");
            // An empty videos array adds nothing but still advances page and url.
            int length = videosArray.length();
            // Videos are taken in array order, so the list grows in the order the response gives
            // them.
            for (int i = 0; i < length; i++) {
                JSONObject currentPhoto = videosArray.getJSONObject(i);
                // A missing or non-numeric id throws JSONException and stops the loop at this
                // entry; earlier entries stay in items.
                int id = currentPhoto.getInt("id");
                // image must be present as well, or parsing stops here.
                String image = currentPhoto.getString("image");
                JSONArray videoFilesArray = currentPhoto.getJSONArray("video_files");
                // Only the first entry of video_files is used; an empty array throws here and ends
                // the whole response.
                JSONObject firstVideo = videoFilesArray.getJSONObject(0);
                // The link field of that first file becomes the item's video URL.
                String videoSmall = firstVideo.getString("link");
                // Each video logs its image and link at debug level under tag myTag.
                Log.d("myTag", "This is my message " + image);
                Log.d("myTag", "This is my message " + videoSmall);
                // Constructor order is id, then the link, then the image.
                VideoItem item = new VideoItem(id, videoSmall, image);
                // items is the list behind the adapter; it is changed directly, so the notify
                // below is what makes the grid show the new entries.
                entertainment.items.add(item);

            }
            // One notify per response, after the loop, rather than one per item.
            entertainment.adapter.notifyDataSetChanged();
            // After the increment, page names the topic of the next request. If it lands on
            // category it is bumped once more and url takes the topic after it. For example, with
            // category 4, the page-3 response takes page to 4 and then 5, and url moves to concert.
            // The next response moves to 6, band. So topic category, already loaded, is not
            // requested again.
            entertainment.page++;
            // A single bump is enough: after it page is category plus one, so on return page never
            // equals category.
            if (entertainment.category==entertainment.page){
                entertainment.page++;
            }
            if (entertainment.page == 2) {
                // Topics are keyed by the new page, 2 to 22. These URLs carry no page parameter,
                // and spaces in the queries are sent as written.
                entertainment.url = "https://api.pexels.com/videos/search?query=entertainment and media&per_page=80";
            }

            else {

                // Page 3 is reached from the page-2 response, or from the page-1 response when
                // category is 2.
                if (entertainment.page == 3) {
                    entertainment.url = "https://api.pexels.com/videos/search?query=music&per_page=80";
                }

                else {

                    // Page 4 follows the page-3 response unless category is 4, and follows the
                    // page-2 response when category is 3.
                    if (entertainment.page == 4) {
                        entertainment.url = "https://api.pexels.com/videos/search?query=music festival&per_page=80";
                    }
                    else {

                        if (entertainment.page == 5) {
                            entertainment.url = "https://api.pexels.com/videos/search?query=concert&per_page=80";
                        }
                        else {

                            if (entertainment.page == 6) {
                                entertainment.url = "https://api.pexels.com/videos/search?query=band&per_page=80";
                            }
                            else {

                                // When category is 7 this branch is never taken: the page-6
                                // response goes straight to 8, orchestra.
                                if (entertainment.page == 7) {
                                    // The query is sent in upper case exactly as written.
                                    entertainment.url = "https://api.pexels.com/videos/search?query=MUSIC INSTRUMENTS&per_page=80";
                                }

                                else {
                                    if (entertainment.page == 8) {
                                        entertainment.url = "https://api.pexels.com/videos/search?query=orchestra&per_page=80";
                                    }

                                    else {
                                        if (entertainment.page == 9) {
                                            entertainment.url = "https://api.pexels.com/videos/search?query=sports car&per_page=80";
                                        }

                                        else {

                                            // Page 10 follows the page-9 response, or the page-8
                                            // response when category is 9.
                                            if (entertainment.page == 10) {
                                                entertainment.url = "https://api.pexels.com/videos/search?query=classical music&per_page=80";
                                            }

                                            else {
                                                // Page 11 follows the page-10 response, or the
                                                // page-9 response when category is 10.
                                                if (entertainment.page == 11) {
                                                    entertainment.url = "https://api.pexels.com/videos/search?query=violin&per_page=80";
                                                }

                                                else {

                                                    if (entertainment.page == 12) {
                                                        entertainment.url = "https://api.pexels.com/videos/search?query=saxophone&per_page=80";
                                                    }
                                                    else {

                                                        // With category 14, the page-13 response jumps to
                                                        // 15, so jazz is followed directly by dance.
                                                        if (entertainment.page == 13) {
                                                            entertainment.url = "https://api.pexels.com/videos/search?query=jazz&per_page=80";
                                                        }
                                                        else {

                                                            if (entertainment.page == 14) {
                                                                entertainment.url = "https://api.pexels.com/videos/search?query=jazz dance&per_page=80";
                                                            }
                                                            else {

                                                                if (entertainment.page == 15) {
                                                                    entertainment.url = "https://api.pexels.com/videos/search?query=dance&per_page=80";
                                                                }
                                                                else {
                                                                    // Page 16 follows the page-15 response, or the
                                                                    // page-14 response when category is 15.
                                                                    if (entertainment.page == 16) {
                                                                        entertainment.url = "https://api.pexels.com/videos/search?query=dancing couple&per_page=80";
                                                                    }


                                                                    else {

                                                                        if (entertainment.page == 17) {
                                                                            entertainment.url = "https://api.pexels.com/videos/search?query=flute&per_page=80";
                                                                        }

                                                                        else {

                                                                            if (entertainment.page == 18) {
                                                                                entertainment.url = "https://api.pexels.com/videos/search?query=guitar&per_page=80";
                                                                            }

                                                                            else {

                                                                                // Each test runs only after every earlier one
                                                                                // failed, so at most one url is written per
                                                                                // response.
                                                                                if (entertainment.page == 19) {
                                                                                    entertainment.url = "https://api.pexels.com/videos/search?query=piano&per_page=80";
                                                                                }

                                                                                else {

                                                                                    // If page starts at 1, reaching dj takes 19
                                                                                    // responses when category lies outside 2 to 20, and
                                                                                    // 18 when it lies inside, because one page is
                                                                                    // skipped.
                                                                                    if (entertainment.page == 20) {
                                                                                        entertainment.url = "https://api.pexels.com/videos/search?query=dj&per_page=80";

                                                                                    }
                                                                                    else {

                                                                                        // Music studio, at 21, is the last topic before the
                                                                                        // final nightclub entry.
                                                                                        if (entertainment.page == 21) {
                                                                                            entertainment.url = "https://api.pexels.com/videos/search?query=music studio&per_page=80";

                                                                                        }
                                                                                        else {
                                                                                            // Past 22 no branch matches, so url stays on
                                                                                            // nightclub for every later load.
                                                                                            if (entertainment.page == 22) {
                                                                                                entertainment.url = "https://api.pexels.com/videos/search?query=nightclub&per_page=80";
                                                                                            }

                                                                                        } } } } } } }}}}}}}}}}}}}}
        } catch (JSONException e) {
            // Notifying in the handler still draws any entries added before the failing video; the
            // JSON error itself is dropped.
            entertainment.adapter.notifyDataSetChanged();

        }
    }
}
