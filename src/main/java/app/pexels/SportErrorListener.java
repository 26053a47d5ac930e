package app.pexels;

import com.torbemex.statussaver.Sport;

/**
 * Error listener for Sport. The argument is not kept and onErrorResponse() has no effect.
 */
public class SportErrorListener implements com.android.volley.Response.ErrorListener
{
	public SportErrorListener(final Sport sport) {}

	@Override
	public void onErrorResponse(final com.android.volley.VolleyError error) {}
}
