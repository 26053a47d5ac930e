package app.pexels;

import app.util.StringUtils;

import com.torbemex.statussaver.Sport;

import java.util.Map;

/**
 * Request for the Sport screen. sport_ is not kept; the other arguments go to the superclass.
 */
public class SportRequest extends com.android.volley.toolbox.StringRequest
{
	public SportRequest(final Sport sport_, int method_, String endpoint_, com.android.volley.Response.Listener successListener_, com.android.volley.Response.ErrorListener errorListener_)
	{
		super(method_, endpoint_, successListener_, errorListener_);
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
