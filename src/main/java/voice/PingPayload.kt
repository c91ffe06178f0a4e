/*
 * Serializable ping message holding a type string and a Long timestamp.
 */
package voice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.voice.PingPayload")
data class PingPayload(
    val type: String,
    val timestamp: Long
)
