package app.pexels;

import com.torbemex.statussaver.VidoeNature;

/**
 * Drops every request failure; nothing on the activity changes.
 */
public class VideoErrorListener3 implements com.android.volley.Response.ErrorListener {
    public VideoErrorListener3(VidoeNature activity){
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
