/*
 * Volley string request for the car and vehicle video screen that works like a plain
 * StringRequest, except that every request carries an Authorization header with a fixed video key
 * value.
 */
package app.pexels;

import com.torbemex.statussaver.VideoCarAndVehical;

import java.util.Map;

import app.util.StringUtils;

public class VehicalVideoRequest extends com.android.volley.toolbox.StringRequest {
    public VehicalVideoRequest(VideoCarAndVehical activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        return StringUtils.mapOf("Authorization", "YOUR_PEXELS_VIDEO_API_KEY");
    }
}
