/*
 * Holds DECELERATION_RATE, ln(0.78)/ln(0.9) ≈ 2.358, fixed at class load for ContextHolder's fling
 * formulas.
 */
package animation.core;

public abstract class FlingConstants {
    public static final float DECELERATION_RATE;

    static {
        DECELERATION_RATE = (float)(Math.log(0.78) / Math.log(0.9));
    }
}
