package app.pexels;

import java.util.Map;

import app.util.StringUtils;

public class PexelsVideoRequest2 extends c.a.b.a.l {

    /**
     * The VideoFragment argument is not kept; only the method, URL and listeners reach the base
     * request.
     */
    public PexelsVideoRequest2(VideoFragment host, int get, String url, c.a.b.r.b_2 stringListener, c.a.b.r.a_2 errorListener) {
        super(get, url, stringListener, errorListener);
    }

    /**
     * Every request made with this class carries this Authorization header.
     */
    @Override
    public Map<String, String> c() {
        return StringUtils.mapOf((Object) "Authorization", (Object) "YOUR_PEXELS_API_KEY");
    }
}
