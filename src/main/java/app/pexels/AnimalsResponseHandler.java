/*
 * Turns a Pexels photo search reply into MediaItem entries appended to animals.items, refreshes
 * animals.adapter, then advances animals.page and stores the next query URL in animals.url. The
 * handler keeps only the Animals reference; items, adapter, page, category and url all live on
 * that shared instance, so whoever issues the next request reads the url set here. A JSONException
 * stops parsing before the page advance, leaving url unchanged so the next request repeats the
 * same query.
 */
package app.pexels;

import com.torbemex.statussaver.Animals;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the raw Listener type, so onResponse receives a plain Object and must cast it itself.
 */
public class AnimalsResponseHandler implements com.android.volley.Response.Listener {

    public final Animals animals;

    public AnimalsResponseHandler(Animals animals) {
        this.animals = animals;
    }

    @Override
    public void onResponse(Object o) {

        // Assumes the request delivered a String, as a StringRequest does; any other type throws
        // ClassCastException, which the catch below does not handle.
        String response = (String) o;

        try {

            JSONObject json = new JSONObject(response);
            // A reply without a photos array throws here, so nothing is added and the page stays
            // where it was.
            JSONArray photos = json.getJSONArray("photos");
            int l = photos.length();

            // An empty photos array skips the loop, yet the page still advances to the next query.
            for (int i = 0; i < l; i++) {
                JSONObject photo = photos.getJSONObject(i);
                int id = photo.getInt("id");
                // Any photo missing id, src or one of the three size keys throws mid-loop; photos
                // parsed before it stay in items.
                JSONObject src = photo.getJSONObject("src");

                String original = src.getString("original");
                String medium = src.getString("medium");
                String large = src.getString("large2x");

                MediaItem item = new MediaItem(id, original, medium, large);
                animals.items.add(item);
            }
            // notify the adapter's observers of the new items
            animals.adapter.notifyDataSetChanged();
            // Worked example: a reply for page 3 sets page 4, so the next url searches elephant,
            // unless category is 4, which skips ahead to giraffe.
            animals.page ++;
            // The page equal to category is stepped over: with category 5, page 4 becomes 6, and
            // the page-5 query is never used. After page 27 the animals query goes on by page.
            if (animals.page == animals.category)
                animals.page ++;

            // pick the search query for the next page
            if (animals.page == 2) animals.url = "https://api.pexels.com/v1/search/?page=" + animals.page+ "&per_page=80&query=animals";
            else if (animals.page == 3) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=wildlife";
            else if (animals.page == 4) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=elephant";
            else if (animals.page == 5) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=giraffe";
            else if (animals.page == 6) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=horse";
            else if (animals.page == 7) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=zebra";
            else if (animals.page == 8) animals.url = "https://api.pexels.com/v1/search/?&per_page=80&query=birds";
            else if (animals.page == 9) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=parrot";
            else if (animals.page == 10) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=wolf";
            else if (animals.page == 11) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=fox";
            else if (animals.page == 12) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=deer";
            else if (animals.page == 13) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=squirrel";
            else if (animals.page == 14) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=tiger";
            else if (animals.page == 15) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=peacock";
            else if (animals.page == 16) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=butterfly";
            else if (animals.page == 17) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=eagle";
            else if (animals.page == 18) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=hawk";
            else if (animals.page == 19) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=bear";
            else if (animals.page == 20) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=rabbit";
            else if (animals.page == 21) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=fish";
            else if (animals.page == 22) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=aquarium";
            else if (animals.page == 23) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=lion";
            else if (animals.page == 24) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=dog";
            else if (animals.page == 25) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=wildlife photography";
            else if (animals.page == 26) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=animal photography";
            else if (animals.page == 27) animals.url = "https://api.pexels.com/v1/search/?per_page=80&query=cat";
            else animals.url = "https://api.pexels.com/v1/search/?page=" + animals.page + "&per_page=80&query=animals";
        }
        catch (JSONException e) {
            // Items added before the failure are still shown, since the adapter hears of them even
            // though parsing stopped.
            animals.adapter.notifyDataSetChanged();
        }
    }

}
