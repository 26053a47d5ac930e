/*
 * Volley error listener for the sport screen; the constructor and the callback are both empty.
 */
package app.pexels;

import com.torbemex.statussaver.VideoSport;

public class VideoSportErrorHandler implements com.android.volley.Response.ErrorListener {

    public VideoSportErrorHandler(VideoSport sport) {

    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

    }
}
