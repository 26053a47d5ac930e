/*
 * Volley string request for Funny searches that sends an Authorization header with each call; the
 * Funny argument is dropped and the rest goes straight to StringRequest.
 */
package app.pexels;

import com.torbemex.statussaver.Funny;

import java.util.HashMap;
import java.util.Map;

public class FunnySearchRequest extends com.android.volley.toolbox.StringRequest {

    public FunnySearchRequest(Funny funny, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {

        super(method, url, listener, errorListener);
    }
    @Override
    public Map<String, String> getHeaders() {

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "YOUR_PEXELS_API_KEY");
        return headers;
    }
}
