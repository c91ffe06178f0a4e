/*
 * Serializable settings whose type defaults to server_vad when omitted.
 */
package voice

import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class TurnDetection(
    val type: String =
        "server_vad",
)
