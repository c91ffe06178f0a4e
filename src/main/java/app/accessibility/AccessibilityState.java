/*
 * Combines three observable flags into one boolean that tells whether touch exploration or switch
 * access is active while accessibility is on. onAccessibilityStateChanged updates the overall
 * flag. The touch-exploration and switch-access flags live in optional listener objects created by
 * the constructor. Nothing here registers those listeners, so each flag stays false until its own
 * callback runs.
 */
package app.accessibility;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

import z0.U0_2;
import z0.g0_2;

public final class AccessibilityState implements AccessibilityManager.AccessibilityStateChangeListener, U0_2 {
    /**
     * Starts false, so getValue reports false until the manager first reports accessibility as
     * enabled.
     */
    public final g0_2 accessibilityEnabled = z0.b_2.t(false);
    public final ServicesStateListener switchAccessListener;
    public final TouchExplorationListener touchListener;

    public AccessibilityState(boolean listenToTouchExploration, boolean listenToSwitchAccess) {
        this.touchListener = listenToTouchExploration ? new TouchExplorationListener() : null;
        // With no switch-access listener, either because it was not requested or because the SDK
        // is below 33, switch access never counts toward the result.
        this.switchAccessListener = (!listenToSwitchAccess || Build.VERSION.SDK_INT < 33) ? null : new ServicesStateListener(this);
    }

    // Looks for an enabled generic-feedback service whose settings activity mentions SwitchAccess.
    public static boolean isSwitchAccessEnabled(AccessibilityManager accessibilityManager) {
        // Each enabled service's settings activity name is tested in turn, and the loop stops at
        // the first match.
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(16);
        int size = enabledAccessibilityServiceList.size();
        boolean found = false;
        for (int i = 0; i < size; i++) {
            String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
            // A service with no settings activity name is skipped and never counts as a match.
            if (settingsActivityName != null && yb.g_2.l0(settingsActivityName, "SwitchAccess", false)) {
                found = true;
                break;
            }
        }
        // An empty service list returns false.
        return found;
    }

    /**
     * Returns true only when accessibility is enabled and either touch exploration is on, or
     * switch access is detected. For example, enabled with no touch listener and a switch flag of
     * true gives true, while disabled always gives false.
     */
    @Override
    public final Object getValue() {
        boolean enabled = (Boolean) this.accessibilityEnabled.getValue();
        boolean result = false;
        if (enabled) {
            TouchExplorationListener touchExplorationListener = this.touchListener;
            // A missing touch listener is treated like touch exploration being off, so the check
            // falls through to switch access.
            if (touchExplorationListener != null ? !((Boolean) touchExplorationListener.touchExplorationEnabled.getValue()).booleanValue() : true) {
                ServicesStateListener servicesStateListener = this.switchAccessListener;
                // A missing switch listener counts as false.
                if (servicesStateListener != null ? ((Boolean) servicesStateListener.enabledState.getValue()).booleanValue() : false) {
                    result = true;
                }
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean enabled) {
        this.accessibilityEnabled.setValue(Boolean.valueOf(enabled));
    }
}
