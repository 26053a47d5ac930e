/*
 * Volley string request that passes method, URL and both callbacks to StringRequest unchanged and
 * adds an Authorization header to each call.
 */
package app.pexels;

import com.torbemex.statussaver.VideoSport;

import java.util.HashMap;
import java.util.Map;

public class VideoSportSearchRequest  extends com.android.volley.toolbox.StringRequest {

    /**
     * The sport argument is not kept; only the other four reach the superclass.
     */
    public VideoSportSearchRequest(VideoSport sport, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {

        super(method, url, listener, errorListener);
    }
    @Override
    public Map<String, String> getHeaders() {

        // Every sport request sends the Pexels API key in the Authorization header.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "YOUR_PEXELS_API_KEY");
        return headers;
    }
}
