/*
 * Builds the JSON text of a session.update request from the personality list and a token string.
 */
package voice

import analytics.GrokVoiceConfig
import analytics.VoiceModeConfig
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** The body of the agent's session_update RPC: the selected personality and the user's token. */
object TrackingConfig {
    fun build(
        personalities: List<Personality>,
        tools: String?,
        config: GrokVoiceConfig,
        voiceModeConfig: VoiceModeConfig,
    ): String {
        // Only the first selected personality counts. With none selected, personality is written
        // as JSON null and both flags as false. A null token is also written as JSON null.
        val selected = personalities.firstOrNull { it.selected }
        return buildJsonObject {
            put("type", "session.update")
            putJsonObject("session") {
                put("personality", selected?.id)
                put("search_enabled", selected?.searchEnabled ?: false)
                put("kids", selected?.kids ?: false)
                put("token", tools)
            }
        }.toString()
    }
}
