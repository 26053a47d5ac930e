package app.pexels;

import com.torbemex.statussaver.Sport;

/**
 * Error listener for Sport. The argument is not kept and a() has no effect.
 */
public class SportErrorListener implements c.a.b.r.a_2
{
	public SportErrorListener(final Sport sport_) {}

	@Override
	public void a(final c.a.b.v e_) {}
}
