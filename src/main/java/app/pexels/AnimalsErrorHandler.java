package app.pexels;

import com.torbemex.statussaver.Animals;

/**
 * Error callback that ignores every failure: nothing is retried, and items and page stay as they
 * were.
 */
public class AnimalsErrorHandler implements c.a.b.r.a_2 {

    public AnimalsErrorHandler(Animals animals) {

    }
    @Override
    public void a(c.a.b.v error) {

    }
}
