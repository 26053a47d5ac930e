package app.pexels;

import com.torbemex.statussaver.VidoeNature;

/**
 * Drops every request failure; nothing on the activity changes.
 */
public class VideoErrorListener3 implements c.a.b.r.a {
    public VideoErrorListener3(VidoeNature activity){
    }

    @Override
    public void a(c.a.b.v error) {
    }
}
