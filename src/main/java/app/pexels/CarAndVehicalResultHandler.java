/*
 * Parses a photo search response and turns each entry of "photos" into a MediaItem on the
 * activity's list. It then refreshes the adapter, advances the activity's page counter and points
 * its url at the query for that page. The page counter acts as an index into a fixed list of
 * vehicle queries, and the page equal to category is passed over. Once page passes 22 no branch
 * matches, so url keeps its last value.
 */
package app.pexels;

import com.torbemex.statussaver.CarAndVehical;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarAndVehicalResultHandler implements com.android.volley.Response.Listener {
    public final CarAndVehical activity;

    public CarAndVehicalResultHandler(CarAndVehical activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        String response = (String) result;
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("photos");
            // Any missing key throws JSONException and ends the loop; items added before it stay
            // in the list.
            int l = jsonArray.length();
            for (int i = 0; i < l; i++) {
                jsonObject = jsonArray.getJSONObject(i);
                int id = jsonObject.getInt("id");
                JSONObject src = jsonObject.getJSONObject("src");
                String original = src.getString("original");
                String medium = src.getString("medium");
                String large2x = src.getString("large2x");
                MediaItem item = new MediaItem(id, original, medium, large2x);
                // Items are only appended here and never cleared, so the results of successive
                // queries build up in one list.
                activity.items.add(item);
            }
            // Called once after the whole batch rather than once per item.
            activity.adapter.notifyDataSetChanged();
            // Example: page 1 and category 2 gives page 2, which equals category, so page becomes
            // 3 and url asks for mercedes.
            activity.page = activity.page + 1;
            // Skip the query that belongs to the current category
            if (activity.page == activity.category) {
                activity.page = activity.page + 1;
            }
            // These URLs carry no page parameter, so each query is fetched only at the server's
            // default page.
            if (activity.page == 2) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=BMW";
            } else if (activity.page == 3) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=mercedes";
            } else if (activity.page == 4) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=luxury car";
            } else if (activity.page == 5) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=Lamborghini";
            } else if (activity.page == 6) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=Ferrari";
            } else if (activity.page == 7) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=audi";
            } else if (activity.page == 8) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=sports car";
            } else if (activity.page == 9) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=motorbike";
            } else if (activity.page == 10) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=harley davidson";
            } else if (activity.page == 11) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=scooter";
            } else if (activity.page == 12) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=bicycle";
            } else if (activity.page == 13) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=bus";
            } else if (activity.page == 14) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=taxi";
            } else if (activity.page == 15) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=train";
            } else if (activity.page == 16) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=airplane";
            } else if (activity.page == 17) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=aircraft";
            } else if (activity.page == 18) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=helicopter";
            } else if (activity.page == 19) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=boat";
            } else if (activity.page == 20) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=ship";
            } else if (activity.page == 21) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=yacht";
            } else if (activity.page == 22) {
                activity.url = "https://api.pexels.com/v1/search/?per_page=80&query=sailboat";
            }
        } catch (JSONException ignored) {
            // A malformed response leaves page and url as they were, but the adapter is still told
            // about items added before the failure.
            activity.adapter.notifyDataSetChanged();
        }
    }
}
