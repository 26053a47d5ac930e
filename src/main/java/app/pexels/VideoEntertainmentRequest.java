package app.pexels;

import app.util.StringUtils;

import com.torbemex.statussaver.VideoEntertainment;

import java.util.Map;

/**
 * Request for the VideoEntertainment screen. videoEntertainment_ is not kept; the other four
 * arguments go to the superclass unchanged.
 */
public class VideoEntertainmentRequest extends c.a.b.a.l
{
	public VideoEntertainmentRequest(final VideoEntertainment videoEntertainment_, int methodName, String endpoint,
									 c.a.b.r.b_2 successListener_, c.a.b.r.a_2 errorListener_)
	{
		super(methodName, endpoint, successListener_, errorListener_);
	}

	// Sends the API key under "Authorization"
	@Override
	public Map<String, String> c()
	{
		return StringUtils.mapOf(
				"Authorization",
				"YOUR_PEXELS_API_KEY");
	}
}
