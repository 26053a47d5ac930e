package app.pexels;

import com.torbemex.statussaver.Horror;

public class HorrorErrorListener implements c.a.b.r.a_2 {
    @Override
    public void a(c.a.b.v error) {}
    public HorrorErrorListener(final Horror horror) {}
}
