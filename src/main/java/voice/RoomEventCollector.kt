/*
 * Maps two flows onto GrokVoiceComponent's state. With kind 0, each emitted value is a
 * conversation id and is stored as it is. Otherwise, each value is a room event that drives
 * connection state, timing, audio level and the active speaker. A speaking event starts a child
 * job that mirrors the participant's audio level, and a later speaking event cancels and replaces
 * that job. A join by anyone other than the agent triggers a participant resync, and event types
 * not matched below are only logged.
 */
package voice

import analytics.VoiceModeEvent
import flowutil.PropertyFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import logging.AppLogger
import model.ConversationId
import roomevents.RoomConnecting
import roomevents.RoomDisconnected
import roomevents.RoomFailed
import roomevents.RoomParticipantJoined
import roomevents.RoomParticipants
import roomevents.RoomReconnecting
import roomevents.RoomSpeaking
import roomevents.RoomTranscript

/**
 * Collector for two sources:
 *  - kind 0: conversation id updates, stored in the component state.
 *  - otherwise: room events, mapped onto the connection state and the active speaker.
 */
private class RoomEventCollector(
    private val kind: Int,
    private val component: GrokVoiceComponent,
) : FlowCollector<Any?> {

    /**
     * Holds the single live audio-level job, so a new RoomSpeaking event replaces the old
     * collector instead of adding a second one.
     */
    private var audioLevelJob: Job? = null

    override suspend fun emit(value: Any?) {
        if (this.kind == 0) {
            // A null id is stored as well, which clears any previous conversation id.
            val conversationId = value as ConversationId?
            AppLogger.debug("Grok Voice Component getConfig conversationId: $conversationId")
            component.stateFlow.update { it.copy(conversationId = conversationId) }
            return
        }
        AppLogger.debug("GrokVoiceController - RoomEvent: $value")
        when (value) {
            is RoomConnecting, is RoomReconnecting -> {
                component.stateFlow.update { it.copy(connectionState = ConnectionState.Connecting) }
            }
            is RoomDisconnected -> {
                component.stateFlow.update { it.copy(connectionState = ConnectionState.Disconnected) }
            }
            is RoomFailed -> {
                // A failure is only logged; the connection state is left as it was.
                AppLogger.error("FailedToConnect", value.error)
            }
            is RoomTranscript -> {
                AppLogger.debug("GrokVoice Transcript: ${value.text}")
            }
            is RoomSpeaking -> {
                // The audio level is collected in a child coroutine, so Connected and READY below
                // are set right away.
                audioLevelJob?.cancel()
                // Because the job is launched in the collecting coroutine's context, it is
                // cancelled when that coroutine's job is cancelled; collectLatest drops a level
                // update still in progress when a newer one arrives.
                audioLevelJob = CoroutineScope(currentCoroutineContext()).launch {
                    PropertyFlows.flow(value.participant::audioLevel).collectLatest { level ->
                        component.stateFlow.update { it.copy(audioLevel = level) }
                    }
                }
                component.stateFlow.update {
                    it.copy(
                        timingStats = it.timingStats.copy(connectedTime = System.currentTimeMillis()),
                        connectionState = ConnectionState.Connected
                    )
                }
                component.reportEvent(VoiceModeEvent.VOICE_MODE_READY)
            }
            is RoomParticipantJoined -> {
                val identity = value.participant.identity
                // The agent joining again needs no resync
                if (identity == component.room?.agentParticipant?.identity) {
                    return
                }
                // Falls back to Connecting, then calls syncParticipants and onParticipantsSynced
                // in that order.
                component.stateFlow.update { it.copy(connectionState = ConnectionState.Connecting) }
                component.syncParticipants()
                component.onParticipantsSynced()
            }
            is RoomParticipants -> {
                // An empty speaker list leaves the active speaker and userActive unchanged.
                if (value.speakers.isNotEmpty()) {
                    val firstIdentity = value.speakers.first()
                    val agentIdentity = component.room?.agentParticipant
                    // Only the first speaker counts: if it equals the room's agent participant,
                    // the speaker is Agent, and otherwise it is User.
                    val speaker = if (firstIdentity == agentIdentity) ActiveSpeaker.Agent else ActiveSpeaker.User
                    component.stateFlow.update {
                        it.copy(
                            activeSpeaker = speaker,
                            userActive = if (speaker == ActiveSpeaker.Agent) false else it.userActive
                        )
                    }
                }
            }
        }
    }
}
