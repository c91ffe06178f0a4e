/*
 * Computes fling distance and duration for a release velocity from a logarithmic deceleration term
 * scaled by friction times coefficient. splineDeceleration gives the log term, and flingInfo turns
 * it into a distance and a millisecond duration using FlingConstants.DECELERATION_RATE. The two
 * direct constructors take the coefficient as given, defaulting to 10, while the density
 * constructor derives it from the screen density.
 */
package animation.core;

import app.lambdas.CommonUtils;
import unit.DensityInfo;

public final class ContextHolder {

    /**
     * Records which constructor ran: 1 for the direct coefficient forms, 0 for the density form;
     * toString formats the fields only when it is 1.
     */
    public int kind;
    public final float friction;
    public final float coefficient;

    public ContextHolder(float distance) {
        this(distance, 10.0f);
    }

    public ContextHolder(float distance, float velocity) {
        this.kind = 1;
        this.friction = distance;
        this.coefficient = velocity;
    }

    public ContextHolder(float b, DensityInfo density) {
        this.kind = 0;
        this.friction = b;
        // Linear in density: doubling density.density() doubles the coefficient.
        this.coefficient = density.density() * 386.0878f * 160.0f * 0.84f;
    }

    public FlingInfo flingInfo(float velocity) {
        // Worked example: with friction*coefficient = 1 and velocity 1/0.35 ≈ 2.857, the log term
        // is 0, so the factor is 1, the distance is 1 and the duration is exp(0)*1000 = 1000 ms.
        double splineDeceleration = splineDeceleration(velocity);
        double decelerationRate = FlingConstants.DECELERATION_RATE;
        // DECELERATION_RATE is about 2.358, so rate-1 is positive and both exponents grow with the
        // log term: faster flings go farther and last longer.
        double num = decelerationRate / (decelerationRate - 1.0);
        double factor = Math.exp(num * splineDeceleration);
        float rawDistance = (float) (friction * coefficient * factor);
        // The long cast truncates the duration to whole milliseconds.
        long durationMs = (long) (Math.exp(splineDeceleration / (decelerationRate - 1.0)) * 1000.0);
        return new FlingInfo(velocity, rawDistance, durationMs);
    }

    public double splineDeceleration(float velocity) {
        // Only the magnitude of velocity counts, so either direction gives the same distance while
        // FlingInfo keeps the signed velocity. Velocity 0 gives log(0) = -Infinity, and flingInfo
        // then returns distance 0 and duration 0.
        return Math.log((double) (Math.abs(velocity) * 0.35f) / (friction * coefficient));
    }

    @Override
    public String toString() {
        if (this.kind != 1) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder("BasicStroke{width=");
        sb.append(friction);
        sb.append(", miterLimit=");
        return CommonUtils.appendFloatChar(sb, coefficient, '}');
    }
}
