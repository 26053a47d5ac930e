/*
 * StringRequest for the VideoHorrer screen that differs from the base class only in getHeaders.
 * That method returns a map with one Authorization entry holding a fixed key string, and the
 * screen argument is not kept.
 */
package app.pexels;

import app.util.StringUtils;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import com.torbemex.statussaver.VideoHorrer;

import java.util.Map;

public class VideoHorrerRequest extends StringRequest {

    public VideoHorrerRequest(VideoHorrer instance, int method, String url, Listener<String> listener, ErrorListener errorListener) {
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
