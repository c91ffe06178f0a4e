/*
 * Precomputes a 101-entry lookup table at class load and answers queries for an interpolated value
 * and slope from it. For each sample x = i/100, a bisection finds the parameter at which one cubic
 * reaches x, and the value of a second cubic at that parameter goes into positions. coefficientsAt
 * clamps its input to [0, 1], picks the bracketing table entries and returns the interpolated
 * value together with the segment slope.
 */
package animation.core;

import app.lambdas.CommonUtils;
import extensions.ComposeExtensions;

public abstract class FlingCurve {

    /**
     * Indexed by i for x = i/100; entry 100 is set to 1 directly instead of being searched.
     */
    public static final float[] positions = new float[101];

    static {
        float[] xValues = new float[101];
        float xStart = 0.0f;
        float xEnd = 0.0f;
        int i = 0;
        while (true) {
            if (i >= 100) {
                break;
            }
            float x = (float) i / 100;
            float delta = 1.0f;
            float mid;
            float tangent;
            float tFirst;
            float tTail;
            // Bisection search for the curve parameter that reaches x
            while (true) {
                // Halves the interval [xStart, delta] on each pass until the cubic is within 1e-05
                // of x. xStart is not reset between samples, so each search starts at the previous
                // sample's lower bound, while delta restarts at 1.
                mid = (delta - xStart) / 2.0f + xStart;
                tangent = 1.0f - mid;
                tFirst = mid * 3.0f * tangent;
                tTail = mid * mid * mid;
                float yInitial = (mid * 0.35000002f + tangent * 0.175f) * tFirst + tTail;
                if (Math.abs(yInitial - x) < 1e-05) {
                    break;
                }
                if (yInitial > x) {
                    delta = mid;
                } else {
                    xStart = mid;
                }
            }
            // Both cubics are 0 at parameter 0 and 1 at parameter 1, so the entries run from near
            // 0 up to 1.
            positions[i] = (tangent * 0.5f + mid) * tFirst + tTail;
            delta = 1.0f;
            while (true) {
                mid = (delta - xEnd) / 2.0f + xEnd;
                tangent = 1.0f - mid;
                tFirst = mid * 3.0f * tangent;
                tTail = mid * mid * mid;
                float yFinal = (tangent * 0.5f + mid) * tFirst + tTail;
                if (Math.abs(yFinal - x) < 1e-05) {
                    break;
                }
                if (yFinal > x) {
                    delta = mid;
                } else {
                    xEnd = mid;
                }
            }
            xValues[i] = (mid * 0.35000002f + tangent * 0.175f) * tFirst + tTail;
            i++;
        }
        xValues[100] = 1.0f;
        positions[100] = 1.0f;
    }

    public static FlingResult coefficientsAt(float xPosition) {
        float derivative = 0.0f;
        float finalValue = 1.0f;
        float clamped = ComposeExtensions.coerceIn(xPosition, 0.0f, 1.0f);
        float steps = 100;
        // Example: x = 0.253 gives index 25, startX 0.25 and a slope of (positions[26] -
        // positions[25]) / 0.01. Inputs at or above 1 reach index 100 and keep the defaults: value
        // 1, slope 0.
        int index = (int) (steps * clamped);
        if (index < 100) {
             float startX = index / steps;
             int nextIndex = index + 1;
             float[] values = FlingCurve.positions;
             float startValue = values[index];
             derivative = (values[nextIndex] - startValue) / (nextIndex / steps - startX);
             // Hands the clamped input, segment start, slope and start value to
             // CommonUtils.linearValue to get the point on this segment.
             finalValue = CommonUtils.linearValue(clamped, startX, derivative, startValue);
        }
        return new FlingResult(finalValue, derivative);
    }
}
