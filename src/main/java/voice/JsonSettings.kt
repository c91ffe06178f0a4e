package voice

import kotlinx.serialization.json.Json

internal object JsonSettings {
    /**
     * [Json] that ignores unknown keys; used for the ping/pong exchange.
     */
    val JSON_SETTINGS = Json {
        // Extra keys in an incoming ping are skipped instead of failing the decode.
        ignoreUnknownKeys = true
    }
}
