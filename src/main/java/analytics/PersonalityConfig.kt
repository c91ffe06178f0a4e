package analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One voice personality of the voice mode's remote configuration. */
@Serializable
@SerialName("ai.x.grok.analytics.PersonalityConfig")
data class PersonalityConfig(
    val id: String,
    val title: String,
    val prompt: String,
    val enableSearch: Boolean,
    val kids: Boolean,
    val mature: Boolean,
)
