/*
 * Immutable pair returned by FlingCurve.coefficientsAt: the interpolated table value and the slope
 * of the segment it came from. equals uses Float.compare, and hashCode is the distance hash times
 * 31 plus the velocity hash. Both rest on the same float bit comparison, so equal objects share a
 * hash.
 */
package animation.core;

import app.lambdas.CommonUtils;

public final class FlingResult {

    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingResult)) {
            return false;
        }
        FlingResult otherResult = (FlingResult) other;
        return Float.compare(this.distanceCoefficient, otherResult.distanceCoefficient) == 0 &&
                Float.compare(this.velocityCoefficient, otherResult.velocityCoefficient) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient) * 31);
    }

    public final String toString() {
        StringBuilder sb =
            new StringBuilder("FlingResult(distanceCoefficient=");
        sb.append(this.distanceCoefficient);
        sb.append(", velocityCoefficient=");
        return CommonUtils.appendFloatChar(sb, this.velocityCoefficient, ')');
    }
}
