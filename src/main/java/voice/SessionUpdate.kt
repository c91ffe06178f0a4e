/*
 * Serializable session update message whose turn_detection uses TurnDetectionSerializer, where an
 * absent "type" falls back to the class default.
 */
package voice

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@SerialName("ai.x.grok.voice.SessionUpdate")
data class SessionUpdate(
    val voice: String,
    val enable_search: Boolean,
    @Serializable(with = TurnDetectionSerializer::class)
    val turn_detection: TurnDetection,
    val instructions: String
)
