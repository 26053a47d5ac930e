/*
 * Handles a Volley string response for the Spiritual screen the same way PhotoJsonCallback handles
 * the photo grid. Each "photos" entry becomes a MediaItem appended to spiritual.items, and the
 * adapter is refreshed. spiritual.page then advances, skipping the page equal to
 * spiritual.category. The new page selects the next search URL from a table for pages 2 to 12.
 */
package app.pexels;

import com.torbemex.statussaver.Spiritual;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpiritualJsonCallback implements com.android.volley.Response.Listener {
    public final Spiritual spiritual;

    public SpiritualJsonCallback(Spiritual spiritual) {
        this.spiritual = spiritual;
    }

    @Override
    public void onResponse(Object response) {
        // The cast requires a String response; any other payload throws ClassCastException, which
        // is not caught here.
        String body = (String) response;

        try {
            // A JSONException stops parsing silently; earlier items stay and are shown, and the
            // page update is skipped.
            JSONArray photos = (new JSONObject(body)).getJSONArray("photos");
            MediaItem item;
            for (int i = 0; i < photos.length(); ++i) {
                JSONObject photo = photos.getJSONObject(i);
                int id = photo.getInt("id");
                JSONObject sources = photo.getJSONObject("src");
                String original = sources.getString("original");
                String medium = sources.getString("medium");
                String large = sources.getString("large2x");
                item = new MediaItem(id, original, medium, large);
                spiritual.items.add(item);
            }

            spiritual.adapter.notifyDataSetChanged();
            spiritual.page++;
            // For example, page 1 with category 3 becomes 2 and selects the "hindu god" query. The
            // next response makes it 3, which equals category, so it becomes 4 and "Hindu temple"
            // comes next.
            if (spiritual.page == spiritual.category) {
                spiritual.page++;
            }

            // Unlike the photo grid, page 2 here is a search too. None of these URLs has a page
            // parameter, and for a page above 12, url keeps its last value.
            if (spiritual.page == 2) {
                spiritual.url = "https://api.pexels.com/v1/search/?per_page=80&query=hindu god";
            } else if (spiritual.page == 3) {
                spiritual.url = "https://api.pexels.com/v1/search/?per_page=80&query=hindu";
            } else if (spiritual.page == 4) {
                spiritual.url = "https://api.pexels.com/v1/search/?per_page=80&query=Hindu temple";
            } else if (spiritual.page == 5) {
                spiritual.url = "https://api.pexels.com/v1/search/?per_page=80&query=temple";
            } else if (spiritual.page == 6) {
                spiritual.url = "https://api.pexels.com/v1/search/?per_page=80&query=buddha";
            } else if (spiritual.page == 7) {
                spiritual.url = "https://api.pexels.com/v1/search/?per_page=80&query=buddhist";
            } else if (spiritual.page == 8) {
                spiritual.url = "https://api.pexels.com/v1/search/?&per_page=80&query=church";
            } else if (spiritual.page == 9) {
                spiritual.url = "https://api.pexels.com/v1/search/?per_page=80&query=pray";
            } else if (spiritual.page == 10) {
                spiritual.url = "https://api.pexels.com/v1/search/?per_page=80&query=jesus";
            } else if (spiritual.page == 11) {
                spiritual.url = "https://api.pexels.com/v1/search/?per_page=80&query=worship";
            } else if (spiritual.page == 12) {
                spiritual.url = "https://api.pexels.com/v1/search/?per_page=80&query=cross";
            }
        } catch (JSONException ignored) {
            // Items parsed before the failure are shown. page and url stay as they were.
            spiritual.adapter.notifyDataSetChanged();
        }
    }
}
