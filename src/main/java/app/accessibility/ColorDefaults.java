/*
 * Holds one shared cubic Bézier easing with control points (0.1, 0.1) and (0, 1).
 */
package app.accessibility;

public abstract class ColorDefaults {
    public static final androidx.compose.animation.core.CubicBezierEasing defaultColor = new androidx.compose.animation.core.CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f);
}
