/*
 * Holds a packed base zoom handled by i1.h0_2 and a float user zoom set by gestures. combinedZoom
 * merges the two through h0_2.d without storing the result. Equality compares the base through
 * h0_2.a and the user part with Float.compare.
 */
package app.render;

import i1.h0_2;

public final class ContentZoomFactor {
    public final long baseZoom;
    public final float userZoom;

    public ContentZoomFactor(long baseZoom, float userZoom) {
        this.baseZoom = baseZoom;
        this.userZoom = userZoom;
    }

    /**
     * Recomputed on every call, so it always reflects the current pair of fields.
     */
    public final long combinedZoom() {
        return h0_2.d(this.baseZoom, this.userZoom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ContentZoomFactor))
            return false;
        ContentZoomFactor zoomFactor = (ContentZoomFactor) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, and the hash
        // follows the same rule.
        return h0_2.a(this.baseZoom, zoomFactor.baseZoom) &&
               Float.compare(this.userZoom, zoomFactor.userZoom) == 0;
    }

    @Override
    public final int hashCode() {
        int seed = h0_2.a;
        return Float.hashCode(this.userZoom) +
               (Long.hashCode(this.baseZoom) * 31);
    }

    @Override
    public final String toString() {
        String baseZoomStr = c1.a_2.y("BaseZoomFactor(value=",
                h0_2.e(this.baseZoom), ")");
        String userZoomStr = "UserZoomFactor(value=" + this.userZoom + ")";
        return A1.r_2.i("ContentZoomFactor(baseZoom=", baseZoomStr,
                ", userZoom=", userZoomStr, ")");
    }
}
