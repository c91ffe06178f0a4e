/*
 * Handles one incoming RPC call of the voice agent according to the method name fixed at
 * construction. It updates the component's shared stateFlow, records analytics events and, for a
 * ping, replies with a pong RPC to the caller. Each state change reads the current value and
 * retries compareAndSet until no concurrent writer has replaced it in between, so updates from
 * other handlers are not lost. Parse failures caught here go to reportError rather than being
 * thrown, and every path that completes returns "OK".
 */
package voice

import analytics.VoiceModeEvent
import io.livekit.android.room.participant.RpcInvocationData
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import logging.AppLogger
import model.GrokConversationId
import voice.ConnectionStatus as ConnectionState

/**
 * Handles one RPC method of the voice agent.
 *
 * It updates the state of its [GrokVoiceComponent], tracks analytics events and answers a ping
 * with a [PongPayload].
 */
internal class VoiceEventHandler(private val eventType: String, private val controller: GrokVoiceComponent) {
    suspend fun handle(event: RpcInvocationData): String? {
        val senderIdentity = event.callerIdentity
        val payload = event.payload
        val response = event.responseTimeout

        AppLogger.debug("GrokVoiceController - Event $eventType $payload")

        val tracker = controller.tracker
        val stateFlow = controller.stateFlow
        when (eventType) {
            "conversation.created" -> {
                // A payload that fails to parse is reported, but the transition to Connected below
                // still runs, so the session can reach Connected without a conversation id.
                try {
                    val update = Json.decodeFromString<ConversationCreatedPayload>(payload)
                    while (true) {
                        val tmp = stateFlow.value
                        if (stateFlow.compareAndSet(tmp, tmp.copy(conversationId = GrokConversationId(update.conversation.id)))) {
                            break
                        }
                    }
                    AppLogger.debug("GrokVoiceController - Event $eventType Update state with $update")
                } catch (e: SerializationException) {
                    controller.reportError(e, "Error parsing payload $payload")
                } catch (e: IllegalArgumentException) {
                    controller.reportError(e, "Error parsing payload $payload")
                }
                // This check keeps VOICE_MODE_READY from firing again while the state is already
                // Connected. timingStats.connected is stamped only on a transition into Connected.
                if (stateFlow.value.connectionState != ConnectionState.Connected) {
                    while (true) {
                        val tmp = stateFlow.value
                        if (stateFlow.compareAndSet(tmp, tmp.copy(connectionState = ConnectionState.Connected,
                                timingStats = tmp.timingStats.copy(connected = System.currentTimeMillis())))) {
                            break
                        }
                    }
                    controller.setEvent(VoiceModeEvent.VOICE_MODE_READY)
                }
            }


            "agent_ready" -> {
                controller.setEvent(VoiceModeEvent.VOICE_MODE_STARTED_WITH_AGENT_READY)
                // Records when agent_ready arrived and moves the state to Connecting. The
                // conversation.created branch is the one that promotes it to Connected.
                while (true) {
                    val tmp = stateFlow.value
                    if (!stateFlow.compareAndSet(tmp,
                            tmp.copy(timingStats = tmp.timingStats.copy(rpcAgentReady = System.currentTimeMillis()),
                                connectionState = ConnectionState.Connecting))) {
                        continue
                    }
                    break
                }
            }


            "ping" -> {
                try {
                    // The lenient JSON settings let extra keys in the ping decode without error.
                    // The pong echoes the ping's timestamp and goes to the caller identity. If
                    // room or localParticipant is null, no pong is sent and the call still returns
                    // OK.
                    val decoded = JsonSettings.JSON_SETTINGS.decodeFromString<PingPayload>(payload)
                    AppLogger.info("GrokVoiceController - Event ping $decoded")
                    val encoded = JsonSettings.JSON_SETTINGS.encodeToString(PongPayload(pingTimestamp = decoded.timestamp))
                    AppLogger.info("GrokVoiceController - Send Event pong $encoded")
                    controller.room?.localParticipant?.performRpc(
                        destinationIdentity = senderIdentity,
                        method = "pong",
                        payload = encoded,
                    )
                } catch (e: SerializationException) {
                    controller.reportError(e, "Error parsing payload $payload")
                } catch (e: IllegalArgumentException) {
                    controller.reportError(e, "Error parsing payload $payload")
                    return "OK"
                }
            }


            "response.created" -> {
                while (true) {
                    val tmp = stateFlow.value
                    if (stateFlow.compareAndSet(tmp, tmp.copy(responseCreated = true, activeSpeaker = ActiveSpeaker.Agent))) {
                        break
                    }
                }
                // The personality attribute is the id of the first selected personality, or "none"
                // when none is selected. It is read after the update above.
                tracker.trackEvent(VoiceModeEvent.VOICE_MODE_RESPONSE_CREATED,
                    mapOf("personality" to (stateFlow.value.personalities.firstOrNull { it.selected }?.id ?: "none"))
                )
            }


            "input_audio_buffer.speech_started" -> {
                while (true) {
                    val tmp = stateFlow.value
                    if (stateFlow.compareAndSet(tmp, tmp.copy(activeSpeaker = ActiveSpeaker.User))) {
                        break
                    }
                }
                tracker.trackEvent(VoiceModeEvent.VOICE_MODE_USER_SPOKEN)
            }


            "input_audio_buffer.speech_stopped" -> {
                while (true) {
                    val tmp = stateFlow.value
                    if (stateFlow.compareAndSet(tmp, tmp.copy(activeSpeaker = ActiveSpeaker.User))) {
                        break
                    }
                }
                tracker.trackEvent(VoiceModeEvent.VOICE_MODE_SPEECH_ENDED)
            }


            else -> {
                // Unhandled method names are only logged, together with the caller, payload and
                // response timeout.
                AppLogger.info(" callerIdentity $senderIdentity, payload $payload, responseTimeout $response")
            }
        }
        return "OK"
    }
}
