package app.pexels;

import c.a.b.a.l;
import c.a.b.r.a_2;
import c.a.b.r.b_2;

import com.torbemex.statussaver.Spiritual;

import java.util.HashMap;
import java.util.Map;

public class PexelsVideoRequest extends l {

    /**
     * The Spiritual argument is never stored or used; only method, url and the two listeners reach
     * the superclass.
     */
    public PexelsVideoRequest(Spiritual spiritual, int method, String url, b_2 listener, a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    // Request headers carrying the Pexels API key
    @Override
    public Map<String, String> c() {
        String key = "YOUR_PEXELS_API_KEY";
        Map<String, String> headers = new HashMap<>();
        // The key goes in as the whole Authorization value, with no scheme prefix.
        headers.put("Authorization", key);
        return headers;
    }
}
