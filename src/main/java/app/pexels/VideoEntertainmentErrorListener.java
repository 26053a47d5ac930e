/*
 * Volley error callback for the entertainment screen; it keeps nothing and does nothing, so a
 * failed request leaves the shown items unchanged.
 */
package app.pexels;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.torbemex.statussaver.VideoEntertainment;

public class VideoEntertainmentErrorListener implements Response.ErrorListener {
    public VideoEntertainmentErrorListener(VideoEntertainment entertainment) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {


    }
}
