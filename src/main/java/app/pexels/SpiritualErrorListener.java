package app.pexels;

import com.torbemex.statussaver.Spiritual;

public class SpiritualErrorListener implements c.a.b.r.a_2 {
    public SpiritualErrorListener(Spiritual spiritual) {
    }

    @Override
    public void a(c.a.b.v error) {
    }
}
