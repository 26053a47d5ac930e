/*
 * Turns one Pexels photo search response into MediaItems on the bird screen, then picks the URL
 * for the next load. Each parsed response appends to birds.items, refreshes birds.adapter,
 * advances birds.page and rewrites birds.url from a fixed ladder of bird queries. Whatever code
 * issues the next request reads the URL this listener leaves behind.
 */
package app.pexels;

import com.torbemex.statussaver.Birds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BirdsPhotoResponseListener implements com.android.volley.Response.Listener {
    public final Birds birds;

    public BirdsPhotoResponseListener(Birds birds) {
        this.birds = birds;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        try {
            JSONArray photos = (new JSONObject(response)).getJSONArray("photos");
            for(int i = 0, len = photos.length(); i < len; i++) {
                JSONObject photo = photos.getJSONObject(i);
                int id = photo.getInt("id");
                // The src keys original, medium and large2x are passed to MediaItem in that order
                // after the id; if any key is missing, parsing jumps to the catch.
                JSONObject src = photo.getJSONObject("src");
                String original = src.getString("original");
                String thumbnail = src.getString("medium");
                String medium = src.getString("large2x");
                MediaItem item = new MediaItem(id, original, thumbnail, medium);
                birds.items.add(item);
            }
            birds.adapter.notifyDataSetChanged();
            // Page only advances after a fully parsed response, so a failed parse leaves both page
            // and url as they were.
            birds.page++;
            // When the advanced page equals birds.category, it moves one step further so that
            // query is skipped; for example, page 2 with category 3 becomes 3, then 4, and loads
            // butterfly.
            if(birds.category == birds.page) birds.page++;
            // Pages 2 to 20 each map to one fixed query with no page parameter; from page 21 on
            // the bird query is paged, so page 21 gives page=21&per_page=80&query=bird.
            if(birds.page == 2) birds.url = "https://api.pexels.com/v1/search/?per_page=80&query=parrot";
            else if(birds.page == 3) birds.url = "https://api.pexels.com/v1/search/?per_page=80&query=eagle";
            else if(birds.page == 4) birds.url = "https://api.pexels.com/v1/search/?per_page=80&query=butterfly";
            else if(birds.page == 5) birds.url = "https://api.pexels.com/v1/search/?per_page=80&query=hawk";
            else if(birds.page == 6) birds.url = "https://api.pexels.com/v1/search/?per_page=80&query=owl";
            else if(birds.page == 7) birds.url = "https://api.pexels.com/v1/search/?per_page=80&query=Penguins";
            else if(birds.page == 8) birds.url = "https://api.pexels.com/v1/search/?&per_page=80&query=Woodpeckers";
            else if(birds.page == 9) birds.url = "https://api.pexels.com/v1/search/?per_page=80&query=Flamingos";
            else if(birds.page == 10) birds.url = "https://api.pexels.com/v1/search/?per_page=80&query=space";
            else if(birds.page == 11) birds.url = "https://api.pexels.com/v1/search/?per_page=80&query=Pelicans and Frigate Birds";
            else if(birds.page == 12) birds.url = "https://api.pexels.com/v1/search/?per_page=80&query=Perching Birds";
            else if(birds.page == 13) birds.url = "https://api.pexels.com/v1/search/?per_page=80&query=Falcons";
            else if(birds.page == 14) birds.url = "https://api.pexels.com/v1/search/?per_page=80&query=Pigeons and Dodos";
            else if(birds.page == 15) birds.url = "https://api.pexels.com/v1/search/?per_page=80&query=Storks, Herons and Vultures";
            else if(birds.page == 16) birds.url = "https://api.pexels.com/v1/search/?per_page=80&query=Shorebirds";
            else if(birds.page == 17) birds.url = "https://api.pexels.com/v1/search/?per_page=80&query=Hornbills and Hoopoes";
            else if(birds.page == 18) birds.url = "https://api.pexels.com/v1/search/?per_page=80&query=Hummingbirds and Swifts";
            else if(birds.page == 19) birds.url = "https://api.pexels.com/v1/search/?per_page=80&query=Waterfowl Birds";
            else if(birds.page == 20) birds.url = "https://api.pexels.com/v1/search/?per_page=80&query=Ostriches";
            else birds.url = "https://api.pexels.com/v1/search/?page=" + birds.page + "&per_page=80&query=bird";
        }
        catch(JSONException e) {
            // Photos added before the parse failed stay in the list and are shown; because page
            // and url are untouched, the next load repeats the same request.
            birds.adapter.notifyDataSetChanged();
        }
    }
}
