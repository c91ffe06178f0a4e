/*
 * Describes one MfaDevice by id, name, type and an optional last-used timestamp.
 */
package auth

import kotlin.time.Instant as Timestamp

data class MfaDevice(
    val id: String,
    val name: String,
    val type: MfaDeviceType,
    val lastUsed: Timestamp?,
)
