package app.pexels;

import com.torbemex.statussaver.VideoCarAndVehical;

import java.util.Map;

public class VehicalVideoRequest extends c.a.b.a.l {
    /**
     * The activity argument is not kept.
     */
    public VehicalVideoRequest(VideoCarAndVehical activity, int method, String url, c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> c() {
        // Video requests send the video key string as the Authorization header.
        return c.a.a.a.a_2.a((Object) "Authorization", (Object) "YOUR_PEXELS_VIDEO_API_KEY");
    }
}
