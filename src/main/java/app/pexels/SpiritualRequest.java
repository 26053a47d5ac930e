/*
 * Volley string request for the Spiritual screen that attaches an Authorization header. The
 * Spiritual argument is dropped, and method, url and both listeners go straight to StringRequest.
 */
package app.pexels;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import com.torbemex.statussaver.Spiritual;

import java.util.HashMap;
import java.util.Map;

public class SpiritualRequest extends StringRequest {

    public SpiritualRequest(Spiritual spiritual, int method, String url, Listener<String> listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    // Request headers carrying the Pexels API key
    @Override
    public Map<String, String> getHeaders() {
        String key = "YOUR_PEXELS_API_KEY";
        // A new map is built on each call and holds only this one header.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", key);
        return headers;
    }
}
