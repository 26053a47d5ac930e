package app.pexels;

import c.a.b.r.a_2;
import c.a.b.v;

import com.torbemex.statussaver.VideoAnimals;

public class AnimalsErrorListener implements  a_2 {

    public AnimalsErrorListener(VideoAnimals instance) {

    }
    /**
     * Ignores the error; items, page and url keep their previous values.
     */
    @Override
    public void a(v error) {

    }
}
