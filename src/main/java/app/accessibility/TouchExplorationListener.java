/*
 * Mirrors the platform touch-exploration setting into an observable boolean. It starts false,
 * takes each value the callback delivers, and AccessibilityState reads it in getValue.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

import z0.g0_2;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final g0_2 touchExplorationEnabled = z0.b_2.t(Boolean.FALSE);

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        this.touchExplorationEnabled.setValue(Boolean.valueOf(enabled));
    }
}
