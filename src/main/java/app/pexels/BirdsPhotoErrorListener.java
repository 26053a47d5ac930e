/*
 * Volley error callback that discards every failure without logging it or changing any state.
 */
package app.pexels;

import com.torbemex.statussaver.Birds;

public class BirdsPhotoErrorListener implements com.android.volley.Response.ErrorListener {
    /**
     * The activity argument is not kept.
     */
    public BirdsPhotoErrorListener(final Birds localSearchActivity) {
    }

    /**
     * Empty body, so a failed load changes nothing.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
