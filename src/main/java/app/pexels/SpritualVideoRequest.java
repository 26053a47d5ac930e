/*
 * Volley string request for the spiritual video screen that works like a plain StringRequest,
 * except that every request carries an Authorization header with a fixed video key value.
 */
package app.pexels;

import com.torbemex.statussaver.VideoSpritual;

import java.util.Map;

import app.util.StringUtils;

public class SpritualVideoRequest extends com.android.volley.toolbox.StringRequest {
    public SpritualVideoRequest(VideoSpritual activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        return StringUtils.mapOf("Authorization", "YOUR_PEXELS_VIDEO_API_KEY");
    }
}
