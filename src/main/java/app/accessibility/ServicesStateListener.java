/*
 * Receives accessibility-services change callbacks and sets enabledState to whether an enabled
 * switch-access service is present. It recomputes that through
 * AccessibilityState.isSwitchAccessEnabled on each callback, and AccessibilityState reads the flag
 * in getValue.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

import z0.g0_2;

public final class ServicesStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    /**
     * Starts false, so switch access does not count before the first callback arrives.
     */
    public final g0_2 enabledState = z0.b_2.t(false);
    public final AccessibilityState owner;

    public ServicesStateListener(AccessibilityState accessibilityState) {
        this.owner = accessibilityState;
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityServicesStateChangeListener
    public final void onAccessibilityServicesStateChanged(AccessibilityManager accessibilityManager) {
        g0_2 state = this.enabledState;
        // This only dereferences owner. The lookup below is static and does not use it.
        this.owner.getClass();
        state.setValue(Boolean.valueOf(AccessibilityState.isSwitchAccessEnabled(accessibilityManager)));
    }
}
