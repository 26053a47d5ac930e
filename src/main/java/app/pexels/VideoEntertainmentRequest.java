package app.pexels;

import app.util.StringUtils;

import com.torbemex.statussaver.VideoEntertainment;

import java.util.Map;

/**
 * Request for the VideoEntertainment screen. videoEntertainment is not kept; the other four
 * arguments go to the superclass unchanged.
 */
public class VideoEntertainmentRequest extends com.android.volley.toolbox.StringRequest
{
	public VideoEntertainmentRequest(final VideoEntertainment videoEntertainment, int method, String endpoint,
									 com.android.volley.Response.Listener successListener, com.android.volley.Response.ErrorListener errorListener)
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
