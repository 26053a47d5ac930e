/*
 * Volley error callback for the VideoHorrer screen; both the constructor and onErrorResponse are
 * empty.
 */
package app.pexels;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

import com.torbemex.statussaver.VideoHorrer;

public class VideoHorrerErrorListener implements  ErrorListener {

    public VideoHorrerErrorListener(VideoHorrer instance) {

    }
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
