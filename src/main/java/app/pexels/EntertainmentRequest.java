/*
 * Volley string request that adds an Authorization header for the Pexels API; method, URL and both
 * listeners go unchanged to StringRequest.
 */
package app.pexels;

import app.util.StringUtils;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import com.torbemex.statussaver.Entertainment;

import java.util.Map;

public class EntertainmentRequest extends StringRequest {

    public EntertainmentRequest(Entertainment instance, int method, String url, Listener<String> listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * Volley reads this before sending, so the one-entry map is the whole header set.
     */
    @Override
    public Map<String, String> getHeaders() {
        /*
            Passing some request headers
            * */
        return StringUtils.mapOf("Authorization", "YOUR_PEXELS_API_KEY_1");
    }
}
