/*
 * Appends one Pexels photo search response to horror.items as MediaItems and refreshes
 * horror.adapter. It then advances horror.page and sets horror.url for the next load from a fixed
 * ladder of horror-themed queries.
 */
package app.pexels;

import com.torbemex.statussaver.Horror;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HorrorPhotoResponseListener implements com.android.volley.Response.Listener {
    public final Horror horror;

    public HorrorPhotoResponseListener(Horror horror) {
        this.horror = horror;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        try {
            JSONArray photos = (new JSONObject(response)).getJSONArray("photos");
            for(int i = 0, len = photos.length(); i < len; i++) {
                JSONObject photo = photos.getJSONObject(i);
                int id = photo.getInt("id");
                // The src keys original, medium and large2x go to MediaItem after the id in that
                // order; if any key is missing, parsing jumps to the catch.
                JSONObject src = photo.getJSONObject("src");
                String original = src.getString("original");
                String thumbnail = src.getString("medium");
                String medium = src.getString("large2x");
                MediaItem item = new MediaItem(id, original, thumbnail, medium);
                horror.items.add(item);
            }
            horror.adapter.notifyDataSetChanged();
            horror.page++;
            // When the advanced page equals horror.category it moves one step more, skipping that
            // query; with category 4, a page of 3 goes to 4, then 5, and loads scary.
            if(horror.page == horror.category) horror.page++;
            // Pages 2 to 9 use fixed queries with no paging; from page 10 the horror query is
            // paged, so page 10 yields page=10&per_page=80&query=horror.
            if(horror.page == 2) horror.url = "https://api.pexels.com/v1/search/?per_page=80&query=spooky";
            else if(horror.page == 3) horror.url = "https://api.pexels.com/v1/search/?per_page=80&query=spooky forest";
            else if(horror.page == 4) horror.url = "https://api.pexels.com/v1/search/?per_page=80&query=abandoned";
            else if(horror.page == 5) horror.url = "https://api.pexels.com/v1/search/?per_page=80&query=scary";
            else if(horror.page == 6) horror.url = "https://api.pexels.com/v1/search/?per_page=80&query=ghost";
            else if(horror.page == 7) horror.url = "https://api.pexels.com/v1/search/?per_page=80&query=fear";
            else if(horror.page == 8) horror.url = "https://api.pexels.com/v1/search/?&per_page=80&query=abandoned building";
            else if(horror.page == 9) horror.url = "https://api.pexels.com/v1/search/?per_page=80&query=abandoned city";
            else horror.url = "https://api.pexels.com/v1/search/?page=" + horror.page + "&per_page=80&query=horror";
        }
        catch(JSONException e) {
            // Photos parsed before the failure remain and are shown, while page and url stay as
            // they were.
            horror.adapter.notifyDataSetChanged();
        }
    }
}
