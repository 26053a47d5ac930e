/*
 * Volley string request that sends an Authorization header with a fixed key, built through
 * StringUtils.mapOf. The Nature argument is not kept, and method and url pass straight to
 * StringRequest.
 */
package app.pexels;

import com.torbemex.statussaver.Nature;

import java.util.Map;

import app.util.StringUtils;

public class NatureRequest extends com.android.volley.toolbox.StringRequest {


    public NatureRequest(Nature nature, int get, String url, com.android.volley.Response.Listener<String> stringListener, com.android.volley.Response.ErrorListener errorListener) {
        super(get, url, stringListener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        return StringUtils.mapOf("Authorization", "YOUR_PEXELS_API_KEY");
    }

}
