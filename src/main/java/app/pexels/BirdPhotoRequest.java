package app.pexels;

import com.torbemex.statussaver.Birds;

import java.util.Map;

public class BirdPhotoRequest extends c.a.b.a.l {
    public BirdPhotoRequest(Birds activity, int method, String url, c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> c() {
        // Photo requests send the photo key string as the Authorization header.
        return c.a.a.a.a_2.a((Object) "Authorization", (Object) "YOUR_PEXELS_PHOTO_API_KEY");
    }
}
