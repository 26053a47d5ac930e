/*
 * Parses a Pexels search response into MediaItems, appends them to the Nature activity's shared
 * list and refreshes its adapter. It then advances the activity's page counter and uses it as an
 * index into a fixed table of nature search queries, leaving activity.url set for the next load.
 * The counter picks which query comes next rather than a result page within one query.
 */
package app.pexels;

import com.torbemex.statussaver.Nature;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NaturePhotoResultHandler implements com.android.volley.Response.Listener {
    public final Nature activity;

    public NaturePhotoResultHandler(Nature activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        // Volley hands the result over as Object; a non-String value throws ClassCastException
        // here, which the JSONException catch below does not handle.
        String response = (String) result;
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A body without a "photos" array throws here and jumps to the catch, so nothing is
            // added and the page is not advanced.
            JSONArray jsonArray = jsonObject.getJSONArray("photos");
            int l = jsonArray.length();
            for (int i = 0; i < l; i++) {
                // Reuses the variable for each photo, since the top-level object is no longer
                // needed once the array is taken.
                jsonObject = jsonArray.getJSONObject(i);
                int id = jsonObject.getInt("id");
                // If one photo lacks src or any of the three sizes, the loop stops there; items
                // already added stay in the list, but page and url are left unchanged.
                JSONObject src = jsonObject.getJSONObject("src");
                String original = src.getString("original");
                String medium = src.getString("medium");
                String large2x = src.getString("large2x");
                MediaItem item = new MediaItem(id, original, medium, large2x);
                activity.items.add(item);
            }
            // Notified once after the whole batch so the grid redraws one time per response.
            activity.adapter.notifyDataSetChanged();
            activity.page = activity.page + 1;
            // Skip the query that belongs to the current category
            if (activity.page == activity.category) {
                // Example: category 3 and page 2 gives page 3, which equals category, so page
                // becomes 4 and the next query is Flower, skipping landscape. The check runs once,
                // so only one page is skipped.
                activity.page = activity.page + 1;
            }
            // Pages above 25 match no branch, so url keeps its previous value and the next load
            // repeats the last query.
            if (activity.page == 2) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=nature wallpaper";
            } else if (activity.page == 3) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=landscape";
            } else if (activity.page == 4) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=Flower";
            } else if (activity.page == 5) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=forest";
            } else if (activity.page == 6) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=sunset";
            } else if (activity.page == 7) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=environment";
            } else if (activity.page == 8) {
                activity.url = "https://api.pexels.com/v1/search/?&per_page=80&query=sea";
            } else if (activity.page == 9) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=earth";
            } else if (activity.page == 10) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=space";
            } else if (activity.page == 11) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=planet";
            } else if (activity.page == 12) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=desert";
            } else if (activity.page == 13) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=ocean";
            } else if (activity.page == 14) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=waves";
            } else if (activity.page == 15) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=storm";
            } else if (activity.page == 16) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=disaster";
            } else if (activity.page == 17) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=rain";
            } else if (activity.page == 18) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=night";
            } else if (activity.page == 19) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=summer";
            } else if (activity.page == 20) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=autumn";
            } else if (activity.page == 21) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=fall";
            } else if (activity.page == 22) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=spring flowers";
            } else if (activity.page == 23) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=blossom";
            } else if (activity.page == 24) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=waterfall";
            } else if (activity.page == 25) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=waterfalls";
            }
        } catch (JSONException ignored) {
            // Still refreshes so items appended before a parse error appear; page and url stay as
            // they were, so the next load retries the same URL.
            activity.adapter.notifyDataSetChanged();
        }
    }
}
