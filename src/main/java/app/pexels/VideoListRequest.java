/*
 * StringRequest used with VideoFragment; only getHeaders is overridden, and it returns a map with
 * a single Authorization entry holding a fixed key string.
 */
package app.pexels;

import java.util.Map;

import app.util.StringUtils;

public class VideoListRequest extends com.android.volley.toolbox.StringRequest {

    public VideoListRequest(VideoFragment host, int method, String url, com.android.volley.Response.Listener<String> stringListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, stringListener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        return StringUtils.mapOf("Authorization", "YOUR_PEXELS_API_KEY");
    }
}
