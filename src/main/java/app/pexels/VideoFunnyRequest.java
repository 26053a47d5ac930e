package app.pexels;

import app.util.StringUtils;

import com.torbemex.statussaver.VideoFunny;

import java.util.Map;

/**
 * Request for the VideoFunny screen. funny is not kept; the other four arguments go to the
 * superclass.
 */
public class VideoFunnyRequest extends com.android.volley.toolbox.StringRequest
{
	public VideoFunnyRequest(final VideoFunny funny, int method, String endpoint, com.android.volley.Response.Listener successListener, com.android.volley.Response.ErrorListener errorListener)
	{
		super(method, endpoint, successListener, errorListener);
	}

	// Sends the API key under "Authorization"
	@Override
	public Map<String, String> getHeaders()
	{
		return StringUtils.mapOf(
				"Authorization",
				"YOUR_PEXELS_API_KEY");
	}
}
