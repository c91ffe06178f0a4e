/*
 * ZoomConfig value describing one zoom step: a direction, a float factor and a packed centroid.
 * Direction is compared by reference and the factor through Float.compare. The centroid goes
 * through R0.b_2.d for equality and R0.b_2.k for text, and hashing mixes all three with 31
 * multipliers.
 */
package app.render;

public final class Zoom implements ZoomConfig {
    public final ZoomDirection direction;
    public final float zoomFactor;
    public final long centroid;

    public Zoom(ZoomDirection direction, float zoomFactor, long centroid) {
        this.direction = direction;
        this.zoomFactor = zoomFactor;
        this.centroid = centroid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Zoom))
            return false;
        Zoom zoom = (Zoom) other;
        return this.direction == zoom.direction &&
               Float.compare(this.zoomFactor, zoom.zoomFactor) == 0 &&
               R0.b_2.d(this.centroid, zoom.centroid);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.centroid) +
               p8.i.c(this.direction.hashCode() * 31, this.zoomFactor, 31);
    }

    @Override
    public final String toString() {
        String centroidStr = R0.b_2.k(this.centroid);
        return "Zoom(direction=" + this.direction +
               ", zoomFactor=" + this.zoomFactor +
               ", centroid=" + centroidStr + ")";
    }
}
