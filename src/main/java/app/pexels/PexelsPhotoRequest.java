/*
 * Pexels API request that returns the response body as a string and adds an Authorization header
 * to each call. Volley's StringRequest handles sending the request and delivering the result to
 * the given listener or error listener.
 */
package app.pexels;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import java.util.HashMap;
import java.util.Map;

public class PexelsPhotoRequest extends StringRequest {

    public PexelsPhotoRequest(PhotoGridFragment fragment, int method, String url, Listener<String> listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    // Request headers carrying the Pexels API key
    @Override
    public Map<String, String> getHeaders() {
        // Volley calls getHeaders when it sends the request, so this key goes with every request
        // built from this class.
        String key = "YOUR_PEXELS_API_KEY";
        // A new map is built on each call, so no header state is shared between requests.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", key);
        return headers;
    }
}
