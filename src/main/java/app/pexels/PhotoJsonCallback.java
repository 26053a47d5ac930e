/*
 * Parses a Volley string response whose "photos" array holds one entry per photo, and appends a
 * MediaItem to the PhotoGridFragment's item list for each entry. It then refreshes the adapter and
 * advances the fragment's page counter, skipping the page equal to categoryIndex. The new page
 * picks the URL for the next request from a fixed table: curated page 2, then one search query for
 * each page from 3 to 38. All shared state (items, adapter, page, categoryIndex, url) lives on the
 * fragment and is changed in place.
 */
package app.pexels;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The raw Listener type makes onResponse take Object, so the body is cast to String below.
 */
public class PhotoJsonCallback implements com.android.volley.Response.Listener {
    public final PhotoGridFragment photoFragment;

    public PhotoJsonCallback(PhotoGridFragment fragment) {
        this.photoFragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        // The request must deliver a String. Any other payload fails this cast with
        // ClassCastException, which the JSONException handler does not catch.
        String body = (String) response;

        // A JSONException stops parsing silently; items added before it stay and are shown, and
        // the page update is skipped.
        try {
            // If the body is not a JSON object or has no "photos" array, a JSONException is thrown
            // before any item is added, and the handler only re-notifies the adapter.
            JSONArray photos = (new JSONObject(body)).getJSONArray("photos");
            MediaItem item;
            // Items are only appended, never cleared, so each page's results follow the earlier
            // ones. An empty array adds nothing but still advances the page.
            for (int i = 0; i < photos.length(); ++i) {
                JSONObject photo = photos.getJSONObject(i);
                // Each photo needs "id" and a "src" object with "original", "medium" and "large2x"
                // strings. A photo missing any of them ends the loop at that photo.
                int id = photo.getInt("id");
                JSONObject sources = photo.getJSONObject("src");
                String original = sources.getString("original");
                String medium = sources.getString("medium");
                String large = sources.getString("large2x");
                // The MediaItem constructor takes its arguments in the order id, original URL,
                // medium URL, large2x URL.
                item = new MediaItem(id, original, medium, large);
                photoFragment.items.add(item);
            }

            // The adapter is notified once per page, after the whole batch is added, rather than
            // once per item.
            photoFragment.adapter.notifyDataSetChanged();
            photoFragment.page++;
            // categoryIndex names a page to skip. For example, page 1 with categoryIndex 2 becomes
            // 2, matches, and becomes 3, so the next URL is the Animals search instead of curated
            // page 2.
            if (photoFragment.categoryIndex == photoFragment.page) {
                photoFragment.page++;
            }

            // Only page 2 carries a page parameter. Each query for pages 3 to 38 is fetched once,
            // from its first 80 results. For a page above 38 no branch matches, and url keeps its
            // previous value.
            if (photoFragment.page == 2) {
                photoFragment.url =
                        "https://api.pexels.com/v1/curated/?page=" + photoFragment.page + "&per_page=80";
            } else if (photoFragment.page == 3) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=Animals";
            } else if (photoFragment.page == 4) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=Flower";
            } else if (photoFragment.page == 5) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=Together";
            } else if (photoFragment.page == 6) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=sunset";
            } else if (photoFragment.page == 7) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=travel";
            } else if (photoFragment.page == 8) {
                photoFragment.url = "https://api.pexels.com/v1/search/?&per_page=80&query=sea";
            } else if (photoFragment.page == 9) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=Dubai";
            } else if (photoFragment.page == 10) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=Singapore";
            } else if (photoFragment.page == 11) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=motivation";
            } else if (photoFragment.page == 12) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=quotes";
            } else if (photoFragment.page == 13) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=music";
            } else if (photoFragment.page == 14) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=forest";
            } else if (photoFragment.page == 15) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=Lamborghini";
            } else if (photoFragment.page == 16) {
                // The space in the query goes into the string as is; nothing here URL-encodes it.
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=sports car";
            } else if (photoFragment.page == 17) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=sports";
            } else if (photoFragment.page == 18) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=funny";
            } else if (photoFragment.page == 19) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=hot girl";
            } else if (photoFragment.page == 20) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=kissing";
            } else if (photoFragment.page == 21) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=rain";
            } else if (photoFragment.page == 22) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=technology";
            } else if (photoFragment.page == 23) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=universe";
            } else if (photoFragment.page == 24) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=girl";
            } else if (photoFragment.page == 25) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=real estate";
            } else if (photoFragment.page == 26) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=jewellery";
            } else if (photoFragment.page == 27) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=merry christmas";
            } else if (photoFragment.page == 28) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=happy new year";
            } else if (photoFragment.page == 29) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=fruits";
            } else if (photoFragment.page == 30) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=city";
            } else if (photoFragment.page == 31) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=road";
            } else if (photoFragment.page == 32) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=vintage";
            } else if (photoFragment.page == 33) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=retro";
            } else if (photoFragment.page == 34) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=garden";
            } else if (photoFragment.page == 35) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=apartment";
            } else if (photoFragment.page == 36) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=flower garden";
            } else if (photoFragment.page == 37) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=beautifu";
            } else if (photoFragment.page == 38) {
                photoFragment.url = "https://api.pexels.com/v1/search/?per_page=80&query=building";
            }
        } catch (JSONException ignored) {
            // Notifying here shows any items added before the failure. page and url are left as
            // they were.
            photoFragment.adapter.notifyDataSetChanged();
        }
    }
}
