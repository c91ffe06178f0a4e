/*
 * Sends a session update only while connected, using the value of the first remote participant
 * key.
 */
package voice

import voice.ConnectionStatus as ConnectionState

class LoadFirstKeyCoroutine(
    private val owner: GrokVoiceComponent
) {
    suspend fun run() {
        if (owner.stateFlow.value.connectionState != ConnectionState.Connected) return

        val room = owner.room ?: return
        val participants = room.remoteParticipants ?: return
        // A missing room, participants map or key ends the run without sending.
        val voiceKey = participants.keys?.firstOrNull()?.value ?: return

        owner.sendSessionUpdate(voiceKey)
    }
}
