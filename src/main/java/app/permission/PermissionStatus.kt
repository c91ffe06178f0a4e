package app.permission

/** A runtime permission's status: granted, or denied (with whether a rationale should be shown first). */
sealed interface PermissionStatus {
    data object Granted : PermissionStatus

    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}
