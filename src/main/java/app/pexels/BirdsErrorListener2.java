package app.pexels;

import com.torbemex.statussaver.Birds;

public class BirdsErrorListener2 implements com.android.volley.Response.ErrorListener {
    /**
     * The activity argument is not kept.
     */
    public BirdsErrorListener2(final Birds localSearchActivity) {
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
