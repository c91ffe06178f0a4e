package app.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * A [PermissionState2] whose status is read from the system and kept in Compose state.
 */
class PermissionState(
    override val permission: String,
    private val context: Context,
    internal val activity: Activity
) : PermissionState2 {

    // Backing state for the permission status
    private var permissionState by mutableStateOf(getPermissionStatus())

    /**
     * Reading this getter inside composition subscribes the caller, so a later refresh recomposes
     * it.
     */
    override val status: PermissionStatus
        get() = permissionState

    /**
     * Checks with the system whether the permission has been granted and updates [status].
     */
    internal fun refreshPermissionStatus() {
        // Nothing updates the status by itself; call this after a permission request returns or
        // the screen resumes.
        permissionState = getPermissionStatus()
    }

    /**
     * Returns the current [PermissionStatus]. A permission might be granted already, denied
     * or shouldShowRationale might be true.
     */
    private fun getPermissionStatus(): PermissionStatus = if (
        ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        // A granted permission never asks whether a rationale should be shown.
        PermissionStatus.Granted
    } else {
        // The rationale flag stays false both before the first request and after a permanent
        // denial, so false alone cannot tell those apart.
        PermissionStatus.Denied(
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        )
    }
}
