/*
 * Volley success callback for Sport photo requests. It parses the Pexels JSON into MediaItem
 * objects, appends them to sport.items and refreshes the adapter. It then advances sport.page and,
 * from the new page number, picks the search query for the next request in sport.url. Because it
 * is a raw Response.Listener, the body arrives as an Object and is cast to String.
 */
package app.pexels;

import com.android.volley.Response;

import com.torbemex.statussaver.Sport;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SportResponseListener implements Response.Listener {

    private final Sport sport;

    public SportResponseListener(Sport sport) {
        this.sport = sport;
    }

    @Override
    public void onResponse(Object response) {
        // The cast holds only if the request delivers a String; any other type throws
        // ClassCastException, which the JSONException catch does not handle.
        String jsonString = (String) response;
        try {
            JSONObject baseJsonResponse = new JSONObject(jsonString);
            // getJSONArray throws JSONException when "photos" is missing, which skips to the catch
            // with no items added.
            JSONArray photosArray = baseJsonResponse.getJSONArray("photos");
            int length = photosArray.length();
            for (int i = 0; i < length; i++) {
                // Items are added one by one, so if entry i fails to parse, entries before it
                // remain in sport.items.
                JSONObject currentPhoto = photosArray.getJSONObject(i);
                int id = currentPhoto.getInt("id");
                JSONObject srcObject = currentPhoto.getJSONObject("src");
                // Three sizes from src are passed in MediaItem's order: original, then medium as
                // the small image, then large2x as the big one.
                String url = srcObject.getString("original");
                String imageSmall = srcObject.getString("medium");
                String imageBig = srcObject.getString("large2x");
                MediaItem item = new MediaItem(id, url, imageSmall, imageBig);
                sport.items.add(item);
            }
            // One notify after the whole batch rather than one per item.
            sport.adapter.notifyDataSetChanged();
            sport.page++;
            // The page equal to sport.category is skipped. For example, page 3 becomes 4, and if
            // category is 4 it becomes 5, so the next query is tennis and basketball is never
            // chosen. Only one skip check runs.
            if (sport.page==sport.category){
                sport.page++;
            }
            // Pages 2 to 11 each select a different query with no page parameter. A page above 11
            // leaves sport.url as it was, so the last URL is sent again.
            if (sport.page == 2) {
                sport.url = "https://api.pexels.com/v1/search/?per_page=80&query=soccer";
            } else {
                if (sport.page == 3) {
                    sport.url = "https://api.pexels.com/v1/search/?per_page=80&query=football";

                } else {

                    if (sport.page == 4) {
                        sport.url = "https://api.pexels.com/v1/search/?per_page=80&query=basketball";
                    } else {

                        if (sport.page == 5) {
                            sport.url = "https://api.pexels.com/v1/search/?per_page=80&query=tennis";
                        } else {

                            if (sport.page == 6) {
                                sport.url = "https://api.pexels.com/v1/search/?per_page=80&query=golf";
                            } else {

                                if (sport.page == 7) {
                                    sport.url = "https://api.pexels.com/v1/search/?per_page=80&query=baseball";
                                } else {
                                    if (sport.page == 8) {
                                        sport.url = "https://api.pexels.com/v1/search/?&per_page=80&query=volleyball";
                                    } else {
                                        if (sport.page == 9) {
                                            sport.url = "https://api.pexels.com/v1/search/?per_page=80&query=cricket";
                                        } else {

                                            if (sport.page == 10) {
                                                sport.url = "https://api.pexels.com/v1/search/?per_page=80&query=running";
                                            } else {
                                                if (sport.page == 11) {
                                                    sport.url = "https://api.pexels.com/v1/search/?per_page=80&query=marathon";
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // The adapter is still notified on a parse error, so any items added before the
            // failure are shown.
            sport.adapter.notifyDataSetChanged();
        }
    }
}
