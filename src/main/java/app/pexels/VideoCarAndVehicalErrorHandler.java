/*
 * Volley error listener with an empty body, so a failed request leaves the VideoCarAndVehical
 * screen's items and page as they were.
 */
package app.pexels;

import com.torbemex.statussaver.VideoCarAndVehical;

public class VideoCarAndVehicalErrorHandler implements com.android.volley.Response.ErrorListener {

    public VideoCarAndVehicalErrorHandler(VideoCarAndVehical vehical) {

    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

    }
}
