/*
 * Checks that the voice payload classes read and write the exact JSON the voice session exchanges,
 * through the default Json and the app's JSON_SETTINGS. Each test decodes or builds a value,
 * compares the encoded text character for character, and decodes it back to an equal value.
 */
package voice

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class VoicePayloadsTest {

    @Test
    fun conversationCreatedReadsAndWritesTheServerEvent() {
        val text = """{"type":"conversation.created","event_id":"ev1","conversation":{"id":"c1","object":"realtime.conversation"},"previous_item_id":null}"""
        val payload = Json.decodeFromString<ConversationCreatedPayload>(text)
        assertEquals(ConversationCreatedPayload("conversation.created", "ev1", ConversationPayload("c1", "realtime.conversation"), null), payload)
        // Re-encoding gives the input byte for byte, including the explicit null for
        // previous_item_id.
        assertEquals(text, Json.encodeToString(ConversationCreatedPayload.serializer(), payload))
    }

    @Test
    fun pingIsAnsweredWithPongCarryingItsTimestamp() {
        // The unknown extra key is accepted, so JSON_SETTINGS ignores fields the payload does not
        // declare.
        val ping = JsonSettings.JSON_SETTINGS.decodeFromString<PingPayload>("""{"type":"ping","timestamp":1700,"extra":true}""")
        assertEquals(PingPayload("ping", 1700L), ping)
        // Only the timestamp is passed in; the type defaults to pong.
        val pong = JsonSettings.JSON_SETTINGS.encodeToString(PongPayload(pingTimestamp = ping.timestamp))
        assertEquals("""{"type":"pong","ping_timestamp":1700}""", pong)
        assertEquals(PongPayload("pong", 1700L), JsonSettings.JSON_SETTINGS.decodeFromString<PongPayload>(pong))
    }

    @Test
    fun sessionUpdateTakesSearchFlagFromSelectedPersonality() {
        val personalities = listOf(
            Personality("assistant", "Assistant", searchEnabled = false, selected = false, mature = false, kids = false),
            Personality("doctor", "Doctor", searchEnabled = true, selected = false, mature = false, kids = false).withSelected(true),
        )
        val character = personalities.first { it.selected }
        val update = SessionUpdate("ara", character.searchEnabled, TurnDetection(), "Be brief.")
        val text = Json.encodeToString(SessionUpdate.serializer(), update)
        // The default TurnDetection encodes as server_vad.
        assertEquals("""{"voice":"ara","enable_search":true,"turn_detection":{"type":"server_vad"},"instructions":"Be brief."}""", text)
        assertEquals(update, JsonSettings.JSON_SETTINGS.decodeFromString(SessionUpdate.serializer(), text))
    }

    @Test
    fun personalityAndPermissionsKeepTheirFieldNames() {
        val personality = Personality("doctor", "Doctor", searchEnabled = true, selected = true, mature = false, kids = false)
        val personalityText = JsonSettings.JSON_SETTINGS.encodeToString(PersonalitySerializer, personality)
        // Personality keeps its camelCase property names in JSON, unlike the snake_case names of
        // the session payloads.
        assertEquals("""{"id":"doctor","name":"Doctor","searchEnabled":true,"selected":true,"mature":false,"kids":false}""", personalityText)
        assertEquals(personality, JsonSettings.JSON_SETTINGS.decodeFromString(PersonalitySerializer, personalityText))

        // A false permission is the default and is left out of the JSON.
        val permissions = Permissions(true, false)
        val permissionsText = JsonSettings.JSON_SETTINGS.encodeToString(PermissionsSerializer, permissions)
        assertEquals("""{"notificationsEnabled":true}""", permissionsText)
        assertEquals(permissions, JsonSettings.JSON_SETTINGS.decodeFromString(PermissionsSerializer, permissionsText))
    }
}
