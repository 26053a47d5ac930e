/*
 * Volley error listener for Animals whose constructor and onErrorResponse are both empty, so
 * request errors get no reaction here.
 */
package app.pexels;

import com.torbemex.statussaver.Animals;

public class AnimalsErrorHandler implements com.android.volley.Response.ErrorListener {

    public AnimalsErrorHandler(Animals animals) {

    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

    }
}
