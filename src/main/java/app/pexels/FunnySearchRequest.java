package app.pexels;

import com.torbemex.statussaver.Funny;

import java.util.HashMap;
import java.util.Map;

public class FunnySearchRequest extends c.a.b.a.l {

    public FunnySearchRequest(Funny funny, int method, String url, c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener) {

        super(method, url, listener, errorListener);
    }
    @Override
    public Map<String, String> c() {

        // Every request made with this class sends the Pexels API key in the Authorization header.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "YOUR_PEXELS_API_KEY");
        return headers;
    }
}
