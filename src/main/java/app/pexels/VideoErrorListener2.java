package app.pexels;

import c.a.b.r.a_2;
import c.a.b.v;

import com.torbemex.statussaver.VideoEntertainment;

/**
 * Errors are accepted and dropped; the entertainment argument is not kept.
 */
public class VideoErrorListener2 implements a_2 {
    public VideoErrorListener2(VideoEntertainment entertainment) {

    }

    @Override
    public void a(v error) {


    }
}
