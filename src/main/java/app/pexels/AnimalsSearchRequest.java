package app.pexels;

import com.torbemex.statussaver.Animals;

import java.util.HashMap;
import java.util.Map;

public class AnimalsSearchRequest  extends c.a.b.a.l {

    public AnimalsSearchRequest(Animals animals, int method, String url, c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener) {

        super(method, url, listener, errorListener);
    }
    @Override
    public Map<String, String> c() {

        // Every animals request sends the Pexels API key in the Authorization header.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "YOUR_PEXELS_API_KEY");
        return headers;
    }
}
