/*
 * Pairs a permission's name with its status.
 */
package app.permission

/** A runtime permission's state: the permission's name and its current status. */
interface PermissionState2 {
    val permission: String

    val status: PermissionStatus
}
