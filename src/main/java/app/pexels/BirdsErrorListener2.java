package app.pexels;

import com.torbemex.statussaver.Birds;

public class BirdsErrorListener2 implements c.a.b.r.a_2 {
    /**
     * The activity argument is not kept.
     */
    public BirdsErrorListener2(final Birds localSearchActivity) {
    }

    @Override
    public void a(c.a.b.v error) {
    }
}
