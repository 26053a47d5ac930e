/*
 * Volley error callback for drawing video loads; it ignores every failure and keeps no reference.
 */
package app.pexels;

import com.torbemex.statussaver.VideoDrawing;

public class VideoDrawingErrorListener implements com.android.volley.Response.ErrorListener {
    public VideoDrawingErrorListener(VideoDrawing drawing) {
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
