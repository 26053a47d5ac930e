/*
 * Volley error listener for Spiritual's requests; it discards every error and keeps nothing.
 */
package app.pexels;

import com.torbemex.statussaver.Spiritual;

public class SpiritualErrorListener implements com.android.volley.Response.ErrorListener {
    public SpiritualErrorListener(Spiritual spiritual) {
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
