package app.pexels;

import c.a.b.r.a_2;
import c.a.b.v;

import com.torbemex.statussaver.Funny;

public class FunnyErrorListener implements a_2 {

    public FunnyErrorListener(Funny instance) {
    }
    /**
     * Ignores the error; items, page and url keep their previous values.
     */
    @Override
    public void a(v error) {

    }
}
