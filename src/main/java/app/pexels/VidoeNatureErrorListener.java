/*
 * Volley error listener for VidoeNature; it stores nothing and does nothing with the error.
 */
package app.pexels;

import com.torbemex.statussaver.VidoeNature;

public class VidoeNatureErrorListener implements com.android.volley.Response.ErrorListener {
    public VidoeNatureErrorListener(VidoeNature activity){
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
