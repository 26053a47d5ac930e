package app.pexels;

import com.torbemex.statussaver.VideoSport;

public class SportErrorHandler implements c.a.b.r.a_2 {

    /**
     * Error callback that ignores every failure; the sport list and page stay unchanged.
     */
    public SportErrorHandler(VideoSport sport) {

    }
    @Override
    public void a(c.a.b.v error) {

    }
}
