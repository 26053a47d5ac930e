package app.pexels;

import c.a.b.r.a_2;
import c.a.b.v;

/**
 * Errors are accepted and dropped; the fragment argument is not kept.
 */
public class PhotoErrorListener implements a_2 {
    public PhotoErrorListener(PhotoGridFragment fragment) {

    }

    @Override
    public void a(v error) {


    }
}
