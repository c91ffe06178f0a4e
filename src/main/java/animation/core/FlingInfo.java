/*
 * Immutable value holding a fling's signed initial velocity, its travel distance and its duration
 * in milliseconds, as built by ContextHolder.flingInfo. Equality compares the floats with
 * Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
 */
package animation.core;

import app.work.WorkUtils;

public final class FlingInfo {

    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingInfo)) return false;
        FlingInfo otherInfo = (FlingInfo) other;
        return Float.compare(this.initialVelocity, otherInfo.initialVelocity) == 0 &&
                Float.compare(this.distance, otherInfo.distance) == 0 &&
                this.duration == otherInfo.duration;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.initialVelocity);
        // Mixes in distance through WorkUtils.hashFloat before adding the duration's hash.
        result = WorkUtils.hashFloat(result * 31, this.distance, 31);
        return result + Long.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FlingInfo(initialVelocity=");
        sb.append(this.initialVelocity);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", duration=");
        return sb.append(this.duration).append(')').toString();
    }
}
