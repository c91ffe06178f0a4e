/*
 * Implements I0_2 by forwarding each of its four methods, with the same arguments, to a delegate
 * kept in a g0_2 holder. Every call reads the current delegate at the moment it runs.
 */
package app.accessibility;

import c0.I0_2;
import z0.g0_2;

public final class DelegatingIntMeasurer implements I0_2 {
    public final g0_2 delegateState;

    public DelegatingIntMeasurer(I0_2 delegate) {
        // Storing a different I0_2 in delegateState redirects all later calls without creating a
        // new wrapper.
        this.delegateState = z0.b_2.t(delegate);
    }

    @Override
    public final int a(I1.c_2 density) {
        return ((I0_2) this.delegateState.getValue()).a(density);
    }

    @Override
    public final int b(I1.c_2 density, I1.m_2 layoutDirection) {
        return ((I0_2) this.delegateState.getValue()).b(density, layoutDirection);
    }

    @Override
    public final int c(I1.c_2 density) {
        return ((I0_2) this.delegateState.getValue()).c(density);
    }

    @Override
    public final int d(I1.c_2 density, I1.m_2 layoutDirection) {
        return ((I0_2) this.delegateState.getValue()).d(density, layoutDirection);
    }
}
