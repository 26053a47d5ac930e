package app.pexels;

import app.util.StringUtils;

import com.torbemex.statussaver.Sport;

import java.util.Map;

/**
 * Request for the Sport screen. sport is not kept; the other arguments go to the superclass.
 */
public class SportRequest extends com.android.volley.toolbox.StringRequest
{
	public SportRequest(final Sport sport, int method, String endpoint, com.android.volley.Response.Listener successListener, com.android.volley.Response.ErrorListener errorListener)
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
