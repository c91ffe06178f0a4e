package voice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Outgoing RPC payload for sending a pong response.
 *
 * @property type        {@code "pong"} unless decoded otherwise.
 * @property pingTimestamp Echo of the ping timestamp from the original [PingPayload].
 */
@Serializable(with = PongPayloadSerializer::class)
data class PongPayload(
    val type: String = "pong",
    @SerialName("ping_timestamp") val pingTimestamp: Long
) {
    /**
     * Prints the wire name ping_timestamp so logs match the JSON sent.
     */
    override fun toString(): String = "PongPayload(type=$type, ping_timestamp=$pingTimestamp)"
}
