/*
 * Immutable snapshot of a gesture: packed user offset, float user zoom and packed last centroid.
 * Offsets are compared through R0.b_2.d and the zoom through Float.compare, so NaN zooms are equal
 * to each other. The hash chains offset, zoom and centroid with 31 multipliers through p8.i.c, and
 * the text shows each value in that order.
 */
package app.render;

public final class GestureState {
    public final long userOffset;
    public final float userZoom;
    public final long lastCentroid;

    public GestureState(long userOffset, float userZoom, long lastCentroid) {
        this.userOffset = userOffset;
        this.userZoom = userZoom;
        this.lastCentroid = lastCentroid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof GestureState))
            return false;
        GestureState state = (GestureState) other;
        return R0.b_2.d(this.userOffset, state.userOffset) &&
               Float.compare(this.userZoom, state.userZoom) == 0 &&
               R0.b_2.d(this.lastCentroid, state.lastCentroid);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.lastCentroid) +
               p8.i.c(Long.hashCode(this.userOffset) * 31, this.userZoom, 31);
    }

    @Override
    public final String toString() {
        String userOffsetStr = c1.a_2.y("UserOffset(value=",
                R0.b_2.k(this.userOffset), ")");
        String userZoomStr = "UserZoomFactor(value=" + this.userZoom + ")";
        String lastCentroidStr = R0.b_2.k(this.lastCentroid);
        return c1.a_2.k(lastCentroidStr, ")",
                U.O_2.q("GestureState(userOffset=",
                        userOffsetStr, ", userZoom=", userZoomStr, ", lastCentroid="));
    }
}
