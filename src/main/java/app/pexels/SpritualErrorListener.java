package app.pexels;

import com.torbemex.statussaver.VideoSpritual;

public class SpritualErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {}
    public SpritualErrorListener(final VideoSpritual spritual) {}
}
