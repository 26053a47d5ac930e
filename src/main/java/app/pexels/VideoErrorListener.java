package app.pexels;

import com.torbemex.statussaver.VideoDrawing;

public class VideoErrorListener implements com.android.volley.Response.ErrorListener {
    public VideoErrorListener(VideoDrawing drawing) {
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
