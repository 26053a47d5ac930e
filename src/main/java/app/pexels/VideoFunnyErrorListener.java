package app.pexels;

import com.torbemex.statussaver.VideoFunny;

/**
 * Error listener for VideoFunny. The argument is not kept and a() has no effect.
 */
public class VideoFunnyErrorListener implements c.a.b.r.a_2
{
	public VideoFunnyErrorListener(final VideoFunny funny_) {}

	@Override
	public void a(final c.a.b.v e_) {}
}
