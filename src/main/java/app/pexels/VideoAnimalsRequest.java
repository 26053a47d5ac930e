/*
 * Volley string request for the animal video search that adds an Authorization header holding a
 * fixed key. The header is built as a one-entry map through StringUtils.mapOf, and the
 * VideoAnimals argument is not stored.
 */
package app.pexels;

import app.util.StringUtils;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import com.torbemex.statussaver.VideoAnimals;

import java.util.Map;

public class VideoAnimalsRequest extends StringRequest {

    public VideoAnimalsRequest(VideoAnimals instance, int method, String url, Listener<String> listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        /*
            Passing some request headers
            * */
        return StringUtils.mapOf("Authorization", "YOUR_PEXELS_API_KEY_2");
    }
}
