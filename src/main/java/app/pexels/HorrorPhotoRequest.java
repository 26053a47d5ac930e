/*
 * Volley string request for the horror photo screen that works like a plain StringRequest, except
 * that every request carries an Authorization header with a fixed key value.
 */
package app.pexels;

import com.torbemex.statussaver.Horror;

import java.util.Map;
import app.util.StringUtils;

public class HorrorPhotoRequest extends com.android.volley.toolbox.StringRequest {
    public HorrorPhotoRequest(Horror activity, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        return StringUtils.mapOf("Authorization", "YOUR_PEXELS_PHOTO_API_KEY");
    }
}
