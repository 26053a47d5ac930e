package app.pexels;

import app.util.StringUtils;

import com.torbemex.statussaver.Drawing;

import java.util.Map;

/**
 * Request for the Drawing screen. drawing_ is not kept; the other four arguments go to the
 * superclass.
 */
public class DrawingRequest extends c.a.b.a.l
{
	public DrawingRequest(final Drawing drawing_, int method_, String endpoint_, c.a.b.r.b_2 successListener_, c.a.b.r.a_2 errorListener_)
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
