package analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents voice mode configuration containing both personalities and voices
 */
@Serializable
@SerialName("ai.x.grok.analytics.VoiceModeConfig")
data class VoiceModeConfig(
    val personalities: List<PersonalityConfig>,
    val voices: List<VoiceConfig>
)
