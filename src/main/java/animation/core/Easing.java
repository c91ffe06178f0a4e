/*
 * Contract for resolving a pair of long values into one; LinearEasing simply returns the start
 * value.
 */
package animation.core;

public interface Easing {

    public static final EasingCompanion Companion = EasingCompanion.INSTANCE;

    public abstract long resolve(long startValue, long endValue);
}
