/*
 * Disposal callback that writes a captured Boolean back into the state of a fling object.
 */
package resource.image;

import app.render.DecayFling;
import app.render.DefaultDecayFling;

import z0.D_2;

public final class BooleanStateDisposable implements D_2 {
    public final DecayFling $stateHolder;
    public final boolean $restoreValue;

    public BooleanStateDisposable(DecayFling decayFling, boolean z) {
        this.$stateHolder = decayFling;
        this.$restoreValue = z;
    }

    @Override // z0.D_2
    public final void dispose() {
        // The cast requires the DecayFling to be a DefaultDecayFling; any other implementation
        // throws ClassCastException when dispose runs.
        DefaultDecayFling decayFling = (DefaultDecayFling) this.$stateHolder;
        decayFling.state.setValue(Boolean.valueOf(this.$restoreValue));
    }
}
