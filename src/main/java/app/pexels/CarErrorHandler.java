package app.pexels;

import com.torbemex.statussaver.VideoCarAndVehical;

public class CarErrorHandler implements com.android.volley.Response.ErrorListener {

    /**
     * Error callback that ignores every failure; the vehicle list and page stay unchanged.
     */
    public CarErrorHandler(VideoCarAndVehical vehical) {

    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

    }
}
