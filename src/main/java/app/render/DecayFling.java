/*
 * Fills in defaults, chosen by bits in i, before delegating to ZoomableState.animate. Bit 2 swaps
 * in a fixed packed duration. Bit 4 swaps in the spec from V.e_2.q(0, 400, null, 5). No other bits
 * are read.
 */
package app.render;

public interface DecayFling {
    static Object animateDefault(ZoomableState action, float value, long duration,
                                 V.m_2 animationSpec, SessionConfig config, int i) {
        if ((i & 2) != 0) {
            duration = 9205357640488583168L;
        }
        if ((i & 4) != 0) {
            animationSpec = V.e_2.q(0.0f, 400.0f, null, 5);
        }
        return action.animate(value, duration, animationSpec, config);
    }
}
