package app.pexels;

import com.torbemex.statussaver.Nature;

/**
 * Drops every request failure; nothing on the activity changes.
 */
public class NatureErrorListener implements c.a.b.r.a {
    public NatureErrorListener(Nature activity){
    }

    @Override
    public void a(c.a.b.v error) {
    }
}
