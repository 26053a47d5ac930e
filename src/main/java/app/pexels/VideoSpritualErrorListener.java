/*
 * Volley error listener that ignores every failed request; its constructor keeps no reference to
 * the activity.
 */
package app.pexels;

import com.torbemex.statussaver.VideoSpritual;

public class VideoSpritualErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {}
    public VideoSpritualErrorListener(final VideoSpritual spritual) {}
}
