package app.support.components.widgets.animation;

public class AnimationUtils {
    /**
     * The value a fraction of the way from start to end, rounded to the nearest int: fraction 0
     * gives start and 1 gives end.
     */
    public static int lerp(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }
}
