/*
 * Holds a two-state result, with a rationale flag only on denial.
 */
package app.permission

/** Whether a permission is granted, or denied together with whether to show its rationale first. */
sealed interface PermissionStatus {
    data object Granted : PermissionStatus

    /**
     * True means the rationale is shown before asking again.
     */
    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}
