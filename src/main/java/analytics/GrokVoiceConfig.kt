package analytics

import kotlinx.serialization.Serializable

/** The voice mode's remote configuration; off by default. */
@Serializable
data class GrokVoiceConfig(
    val enabled: Boolean,
    val showLatencyUI: Boolean = false,
    val tokenPreFetchEnabled: Boolean = false,
    val cameraEnabled: Boolean = false,
    val livekitTokenApiUrl: String = "",
    val livekitServerUrl: String = "",
    val personalities: List<String> = emptyList(),
)
