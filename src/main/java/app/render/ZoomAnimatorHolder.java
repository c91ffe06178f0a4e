/*
 * Wraps one ZoomableState, fixed at construction and exposed as animator.
 */
package app.render;

public final class ZoomAnimatorHolder {
    public final ZoomableState animator;

    public ZoomAnimatorHolder(ZoomableState action) {
        this.animator = action;
    }
}
