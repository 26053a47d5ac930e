/*
 * Volley error callback for Nature requests; it stores no activity, and a failure runs no code.
 */
package app.pexels;

import com.torbemex.statussaver.Nature;

public class NatureErrorListener implements com.android.volley.Response.ErrorListener {
    public NatureErrorListener(Nature activity){
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
