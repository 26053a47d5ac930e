package app.pexels;

import com.torbemex.statussaver.VideoSpritual;

public class SpritualErrorListener implements c.a.b.r.a_2 {
    @Override
    public void a(c.a.b.v error) {}
    public SpritualErrorListener(final VideoSpritual spritual) {}
}
