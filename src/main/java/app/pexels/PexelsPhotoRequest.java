package app.pexels;

import c.a.b.a.l;
import c.a.b.r.a_2;
import c.a.b.r.b_2;

import java.util.HashMap;
import java.util.Map;

public class PexelsPhotoRequest extends l {

    /**
     * The fragment argument is never stored; only method, url and the two listeners reach the
     * superclass.
     */
    public PexelsPhotoRequest(PhotoGridFragment fragment, int method, String url, b_2 listener, a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    // Request headers carrying the Pexels API key
    @Override
    public Map<String, String> c() {
        String key = "YOUR_PEXELS_API_KEY";
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", key);
        return headers;
    }
}
