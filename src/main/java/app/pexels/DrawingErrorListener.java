package app.pexels;

import com.torbemex.statussaver.Drawing;

/**
 * Error listener for Drawing. The argument is not kept and onErrorResponse() has no effect.
 */
public class DrawingErrorListener implements com.android.volley.Response.ErrorListener
{
	public DrawingErrorListener(final Drawing drawing) {}

	@Override
	public void onErrorResponse(final com.android.volley.VolleyError error) {}
}
