package app.pexels;

import com.torbemex.statussaver.VideoFunny;

/**
 * Error listener for VideoFunny. The argument is not kept and onErrorResponse() has no effect.
 */
public class VideoFunnyErrorListener implements com.android.volley.Response.ErrorListener
{
	public VideoFunnyErrorListener(final VideoFunny funny) {}

	@Override
	public void onErrorResponse(final com.android.volley.VolleyError error) {}
}
