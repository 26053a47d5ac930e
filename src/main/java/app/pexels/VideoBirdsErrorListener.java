/*
 * Volley error listener that drops every error, leaving the VideoBirds screen's items and adapter
 * untouched.
 */
package app.pexels;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

import com.torbemex.statussaver.VideoBirds;

public class VideoBirdsErrorListener implements  ErrorListener {

    public VideoBirdsErrorListener(VideoBirds instance) {

    }
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
