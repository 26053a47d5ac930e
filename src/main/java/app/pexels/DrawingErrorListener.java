package app.pexels;

import com.torbemex.statussaver.Drawing;

/**
 * Error listener for Drawing. The argument is not kept and a() has no effect.
 */
public class DrawingErrorListener implements c.a.b.r.a_2
{
	public DrawingErrorListener(final Drawing drawing_) {}

	@Override
	public void a(final c.a.b.v e_) {}
}
