package app.pexels;

import com.torbemex.statussaver.Nature;

import java.util.Map;

import app.util.StringUtils;

public class PexelsPhotoRequest3 extends c.a.b.a.l {


    /**
     * The Nature argument is not kept; only the method, URL and two listeners reach the base
     * request.
     */
    public PexelsPhotoRequest3(Nature nature, int get, String url, c.a.b.r.b_2 stringListener, c.a.b.r.a_2 errorListener) {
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
