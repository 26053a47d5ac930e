package app.pexels;

import com.torbemex.statussaver.VideoCarAndVehical;

public class CarErrorHandler implements c.a.b.r.a_2 {

    /**
     * Error callback that ignores every failure; the vehicle list and page stay unchanged.
     */
    public CarErrorHandler(VideoCarAndVehical vehical) {

    }
    @Override
    public void a(c.a.b.v error) {

    }
}
