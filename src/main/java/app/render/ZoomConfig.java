/*
 * Exposes the shared ZoomLimits.instance as a constant to every implementer.
 */
package app.render;

public interface ZoomConfig {
    public final ZoomLimits defaults = ZoomLimits.instance;
}
