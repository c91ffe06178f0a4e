package analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a voice configuration
 */
@Serializable
@SerialName("ai.x.grok.analytics.VoiceConfig")
data class VoiceConfig(
    val id: String,
    val name: String,
    val description: String,
    val prompt: String
)
