package app.pexels;

import com.torbemex.statussaver.VideoDrawing;

import app.common.text.util.StringUtils;

import java.util.Map;

public class VideoRequest extends c.a.b.a.l {
    public VideoRequest(VideoDrawing drawing, int method, String url, c.a.b.r.b_2 listener,
                        c.a.b.r.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> c() {
        // Every request sends this fixed value as its Authorization header.
        return StringUtils.mapOf((Object) "Authorization", (Object) "YOUR_PEXELS_API_KEY");
    }
}
