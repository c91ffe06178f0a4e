/*
 * Zoom configuration pairing a maximum factor with a flag for preventing over- or under-zoom, plus
 * a ZoomRange derived from the factor. The no-argument constructor gives true and 2.0. Equality
 * and hashing use only the factor and the flag; the range needs no check because it is built from
 * the factor.
 */
package app.render;

public final class ZoomSpec {
    public final float maxZoomFactor;
    public final boolean preventOverOrUnderZoom;
    public final ZoomRange zoomRange;

    public ZoomSpec() {
        this(true, 2.0f);
    }

    public ZoomSpec(boolean preventOverOrUnderZoom, float maxZoomFactor) {
        this.maxZoomFactor = maxZoomFactor;
        this.preventOverOrUnderZoom = preventOverOrUnderZoom;
        // The range's maxZoomSize always equals maxZoomFactor, so these two values cannot drift
        // apart.
        this.zoomRange = new ZoomRange(maxZoomFactor);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ZoomSpec))
            return false;
        ZoomSpec zoomSpec = (ZoomSpec) other;
        return Float.compare(this.maxZoomFactor, zoomSpec.maxZoomFactor) == 0 &&
               this.preventOverOrUnderZoom == zoomSpec.preventOverOrUnderZoom;
    }

    @Override
    public final int hashCode() {
        float maxZoomFactor = this.maxZoomFactor;
        // The flag contributes Boolean.hashCode's constants. For the default spec, the hash is 31
        // * Float.hashCode(2.0f) + 1231.
        int i = this.preventOverOrUnderZoom ? 1231 : 1237;
        return i + (Float.hashCode(maxZoomFactor) * 31);
    }

    @Override
    public final String toString() {
        return "ZoomSpec(maxZoomFactor=" + this.maxZoomFactor +
               ", preventOverOrUnderZoom=" + this.preventOverOrUnderZoom + ")";
    }
}
