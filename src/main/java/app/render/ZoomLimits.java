/*
 * Holds one shared instance and a default maximum zoom of 50. Both are set once at class load,
 * with the static blocks running in source order.
 */
package app.render;

public final class ZoomLimits {
    public static final ZoomLimits instance;
    public static final float defaultMaxZoom;

    static {
        ZoomLimits zoomLimits = new ZoomLimits();
        instance = zoomLimits;
    }

    static {
        defaultMaxZoom = 50;
    }
}
