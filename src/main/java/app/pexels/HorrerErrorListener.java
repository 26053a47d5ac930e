package app.pexels;

import c.a.b.r.a_2;
import c.a.b.v;

import com.torbemex.statussaver.VideoHorrer;

public class HorrerErrorListener implements  a_2 {

    public HorrerErrorListener(VideoHorrer instance) {

    }
    /**
     * Ignores the error; items, page and url keep their previous values.
     */
    @Override
    public void a(v error) {

    }
}
