package app.pexels;

import app.util.StringUtils;

import c.a.b.a.l;
import c.a.b.r.a_2;
import c.a.b.r.b_2;

import com.torbemex.statussaver.Entertainment;

import java.util.Map;

public class EntertainmentRequest extends l {

    public EntertainmentRequest(Entertainment instance, int method, String url, b_2<String> listener, a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * Every request of this kind carries the first Authorization value. The Animals, Birds and
     * Horrer requests share the second one.
     */
    @Override
    public Map<String, String> c() {
        /*
            Passing some request headers
            * */
        return StringUtils.a((Object)"Authorization",(Object)"YOUR_PEXELS_API_KEY_1");
    }
}
