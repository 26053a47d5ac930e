package app.pexels;

import com.torbemex.statussaver.VideoDrawing;

public class VideoErrorListener implements c.a.b.r.a_2 {
    public VideoErrorListener(VideoDrawing drawing) {
    }

    @Override
    public void a(c.a.b.v error) {
    }
}
