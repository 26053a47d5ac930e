package app.pexels;

import com.android.volley.Response.Listener;

import com.torbemex.statussaver.Funny;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FunnyPhotoResponseListener implements Listener<String> {

    public final Funny funny;

    public FunnyPhotoResponseListener(Funny instance) {
        funny = instance;
    }
    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonresponse = new JSONObject(response);
            // Reads the photos array rather than videos, and builds MediaItem entries instead of
            // VideoItem.
            JSONArray jsonArray = jsonresponse.getJSONArray("photos");

            // A missing key in any entry throws and ends the batch. Entries already added stay,
            // and are shown, but the page does not advance.
            for(int i = 0; i < jsonArray.length(); i++) {
                JSONObject objects = jsonArray.getJSONObject(i);
                // Getting id variable
                int id = objects.getInt("id");
                // Getting images objects
                JSONObject images = objects.getJSONObject("src");

                String original = images.getString("original");
                String medium = images.getString("medium");
                String large = images.getString("large2x");

                // The sizes are passed in the order original, medium, large2x.
                MediaItem imageItem = new MediaItem(id, original, medium, large);
                funny.items.add(imageItem);
            }

            // Notifying the adapter for the change
            funny.adapter.notifyDataSetChanged();

            // Increasing the page and choosing the next query URL
            funny.page++;
            // Unlike the video listeners, the skip is a separate check, so a url is still chosen
            // for the page after the skipped one. For example, category 3 turns page 3 into 4 and
            // selects the cute query. Past page 7, url keeps its last value.
            if (funny.page == funny.category) {
                funny.page++;
            }
            if (funny.page==2){
                funny.url = "https://api.pexels.com/v1/search/?per_page=80&query=funny animal";
            }else if (funny.page==3){
                funny.url = "https://api.pexels.com/v1/search/?per_page=80&query=fun";
            }else if (funny.page==4){
                funny.url = "https://api.pexels.com/v1/search/?per_page=80&query=cute";
            }else if (funny.page==5){
                funny.url = "https://api.pexels.com/v1/search/?per_page=80&query=cute baby";
            }else if (funny.page==6){
                funny.url = "https://api.pexels.com/v1/search/?per_page=80&query=baby girl";
            }else if (funny.page==7){
                funny.url = "https://api.pexels.com/v1/search/?per_page=80&query=baby boy";
            }
        } catch (JSONException e) {
            funny.adapter.notifyDataSetChanged();

        }
    }
}
