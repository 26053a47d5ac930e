package app.pexels;

import app.util.StringUtils;

import com.torbemex.statussaver.Sport;

import java.util.Map;

/**
 * Request for the Sport screen. sport_ is not kept; the other arguments go to the superclass.
 */
public class SportRequest extends c.a.b.a.l
{
	public SportRequest(final Sport sport_, int method_, String endpoint_, c.a.b.r.b_2 successListener_, c.a.b.r.a_2 errorListener_)
	{
		super(method_, endpoint_, successListener_, errorListener_);
	}

	// Sends the API key under "Authorization"
	@Override
	public Map<String, String> c()
	{
		return StringUtils.mapOf(
				"Authorization",
				"YOUR_PEXELS_API_KEY_2");
	}
}
