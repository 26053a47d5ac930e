package app.pexels;

import app.util.StringUtils;

import com.torbemex.statussaver.Drawing;

import java.util.Map;

/**
 * Request for the Drawing screen. drawing is not kept; the other four arguments go to the
 * superclass.
 */
public class DrawingRequest extends com.android.volley.toolbox.StringRequest
{
	public DrawingRequest(final Drawing drawing, int method, String endpoint, com.android.volley.Response.Listener<String> successListener, com.android.volley.Response.ErrorListener errorListener)
	{
		super(method, endpoint, successListener, errorListener);
	}

	// Sends the API key under "Authorization"
	@Override
	public Map<String, String> getHeaders()
	{
		return StringUtils.mapOf(
				"Authorization",
				"YOUR_PEXELS_API_KEY_2");
	}
}
