package app.pexels;

import com.torbemex.statussaver.CarAndVehical;

/**
 * Drops every request failure; nothing on the activity changes.
 */
public class CarErrorListener implements c.a.b.r.a {
    public CarErrorListener(CarAndVehical activity) {
    }

    @Override
    public void a(c.a.b.v error) {
    }
}
