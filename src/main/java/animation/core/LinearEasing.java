/*
 * Easing singleton whose resolve returns the start value unchanged and ignores the end value.
 */
package animation.core;

public final class LinearEasing implements Easing {

    public static final LinearEasing INSTANCE;

    static {
        INSTANCE = new LinearEasing();
    }

    @Override
    public final long resolve(long startValue, long endValue) {
        return startValue;
    }
}
