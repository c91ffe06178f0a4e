/*
 * Computes an R0.c_2 from a packed zoom state and an I1.m_2.
 */
package app.render;

public interface ZoomCalculator {
    public R0.c_2 calculate(long zoomState, I1.m_2 direction);
}
