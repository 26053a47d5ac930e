/*
 * Volley error callback that keeps no activity reference; a request failure runs no code here.
 */
package app.pexels;

import com.torbemex.statussaver.CarAndVehical;

public class CarErrorListener implements com.android.volley.Response.ErrorListener {
    public CarErrorListener(CarAndVehical activity) {
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
