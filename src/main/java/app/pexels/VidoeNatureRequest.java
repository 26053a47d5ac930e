/*
 * StringRequest for the VidoeNature activity; getHeaders builds a new HashMap on every call
 * holding a single Authorization entry with a fixed key string, and the activity passed in is not
 * kept.
 */
package app.pexels;

import com.torbemex.statussaver.VidoeNature;

import java.util.HashMap;
import java.util.Map;

public class VidoeNatureRequest extends com.android.volley.toolbox.StringRequest {
    public VidoeNatureRequest(VidoeNature activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        String pexelsApi = "YOUR_PEXELS_VIDEO_API_KEY";
        Map<String, String> params = new HashMap<>();
        params.put("Authorization", pexelsApi);
        return params;
    }
}
