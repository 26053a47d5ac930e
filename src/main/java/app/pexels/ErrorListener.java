package app.pexels;

public class ErrorListener implements c.a.b.r.a_2 {
    public ErrorListener(VideoFragment videoFragment) {
    }

    /**
     * A failure leaves videos and page unchanged, so a later load uses the same url again.
     */
    @Override
    public void a(c.a.b.v error) {
        // request errors are ignored
    }
}
