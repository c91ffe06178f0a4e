/*
 * Zoom bounds where the minimum ratio is always 1 and the maximum comes from the constructor. The
 * maximum is usually the owning ZoomSpec's maxZoomFactor.
 */
package app.render;

public final class ZoomRange {
    public final float minZoomRatio;
    public final float maxZoomSize;

    public ZoomRange(float maxZoom) {
        this.minZoomRatio = 1f;
        this.maxZoomSize = maxZoom;
    }

    /**
     * The result of a2.d_2.n0(size) is multiplied by minZoomRatio. Because that ratio is fixed at
     * 1, the result is returned unchanged, e.g. 2.5 stays 2.5.
     */
    public final float zoomFor(long size) {
        return a2.d_2.n0(size) * this.minZoomRatio;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ZoomRange))
            return false;
        ZoomRange zoomRange = (ZoomRange) other;
        return Float.compare(this.minZoomRatio, zoomRange.minZoomRatio) == 0 &&
               Float.compare(this.maxZoomSize, zoomRange.maxZoomSize) == 0;
    }

    @Override
    public final int hashCode() {
        // maxZoomSize's hash plus 31 times minZoomRatio's hash. Since minZoomRatio is constant,
        // only the maximum varies between instances.
        return Float.hashCode(this.maxZoomSize) +
               (Float.hashCode(this.minZoomRatio) * 31);
    }

    @Override
    public final String toString() {
        return "ZoomRange(minZoomAsRatioOfBaseZoom=" + this.minZoomRatio +
               ", maxZoomAsRatioOfSize=" + this.maxZoomSize + ")";
    }
}
