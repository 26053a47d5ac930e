/*
 * Volley string request for drawing video searches: it passes the method, URL and listeners
 * unchanged to StringRequest, drops the VideoDrawing argument and adds one fixed Authorization
 * header.
 */
package app.pexels;

import com.torbemex.statussaver.VideoDrawing;

import app.util.StringUtils;

import java.util.Map;

public class VideoDrawingRequest extends com.android.volley.toolbox.StringRequest {
    public VideoDrawingRequest(VideoDrawing drawing, int method, String url, com.android.volley.Response.Listener listener,
                        com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Every request sends this fixed value as its Authorization header.
        return StringUtils.mapOf("Authorization", "YOUR_PEXELS_API_KEY");
    }
}
