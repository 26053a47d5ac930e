/*
 * Volley error handler for the horror screen that ignores every error, leaving its list, page and
 * url unchanged.
 */
package app.pexels;

import com.torbemex.statussaver.Horror;

public class HorrorErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {}
    public HorrorErrorListener(final Horror horror) {}
}
