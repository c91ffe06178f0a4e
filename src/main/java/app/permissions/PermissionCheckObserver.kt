/*
 * A lifecycle observer that re-reads a permission's status on one lifecycle event.
 */
package app.permissions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.permission.PermissionStatus
import com.google.accompanist.permissions.MutablePermissionState

/**
 * Reads a permission's status again when the screen's lifecycle reaches [event] (on resume, as
 * BorderedSurface.ObservePermissionOnResume sets it), unless it is already granted: the user may
 * have changed it in the system settings meanwhile. [mode] 1 is that check.
 */
class PermissionCheckObserver(
    private val mode: Int,
    private val event: Lifecycle.Event,
    private val permissionState: MutablePermissionState
) : LifecycleEventObserver {
    /**
     * Other events are ignored, and the observer stays registered, so the check repeats at every
     * matching event.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == this.event && permissionState.status != PermissionStatus.Granted) {
            // Refreshing re-reads the status from the system, so the screen's state follows a
            // change made outside the app.
            permissionState.refreshPermissionStatus()
        }
    }
}
