/*
 * Static helpers that register or unregister an AccessibilityServicesStateChangeListener on a
 * given AccessibilityManager, each passing straight through to the manager's own method.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

public abstract class AccessibilityListeners {
    /**
     * The platform method exists only from API level 33, which is why AccessibilityState creates
     * its services listener only at that level or above.
     */
    public static final void addServicesStateListener(AccessibilityManager accessibilityManager, AccessibilityManager.AccessibilityServicesStateChangeListener accessibilityServicesStateChangeListener) {
        accessibilityManager.addAccessibilityServicesStateChangeListener(accessibilityServicesStateChangeListener);
    }

    public static final void removeServicesStateListener(AccessibilityManager accessibilityManager, AccessibilityManager.AccessibilityServicesStateChangeListener accessibilityServicesStateChangeListener) {
        accessibilityManager.removeAccessibilityServicesStateChangeListener(accessibilityServicesStateChangeListener);
    }
}
