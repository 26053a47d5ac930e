package app.pexels;

import app.util.StringUtils;

import c.a.b.a.l;
import c.a.b.r.a_2;
import c.a.b.r.b_2;

import com.torbemex.statussaver.VideoHorrer;

import java.util.Map;

public class HorrerRequest extends l {

    public HorrerRequest(VideoHorrer instance, int method, String url, b_2<String> listener, a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * Sends the same Authorization value as the Animals and Birds requests, unlike the
     * Entertainment request.
     */
    @Override
    public Map<String, String> c() {
        /*
            Passing some request headers
            * */
        return StringUtils.a((Object)"Authorization",(Object)"YOUR_PEXELS_API_KEY_2");
    }
}
