/*
 * Volley error listener for VideoFragment; the constructor takes the fragment but stores nothing.
 */
package app.pexels;

public class VideoListErrorListener implements com.android.volley.Response.ErrorListener {
    public VideoListErrorListener(VideoFragment videoFragment) {
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // request errors are ignored
    }
}
