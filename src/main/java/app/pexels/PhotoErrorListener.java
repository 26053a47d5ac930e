/*
 * Volley error callback for photo requests; onErrorResponse ignores the error.
 */
package app.pexels;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class PhotoErrorListener implements Response.ErrorListener {
    public PhotoErrorListener(PhotoGridFragment fragment) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {


    }
}
