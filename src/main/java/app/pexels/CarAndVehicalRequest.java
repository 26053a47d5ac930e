/*
 * Volley string request that adds an Authorization header holding a fixed key to every request;
 * the activity argument is accepted but not kept.
 */
package app.pexels;

import com.torbemex.statussaver.CarAndVehical;

import java.util.HashMap;
import java.util.Map;

public class CarAndVehicalRequest extends com.android.volley.toolbox.StringRequest {
    public CarAndVehicalRequest(CarAndVehical activity, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Sent unchanged as the Authorization value, with no scheme prefix.
        String pexelsApi = "YOUR_PEXELS_PHOTO_API_KEY";
        Map<String, String> params = new HashMap<>();
        params.put("Authorization", pexelsApi);
        return params;
    }
}
