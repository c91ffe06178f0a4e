/*
 * Logs each audio level that the room's local participant emits, and returns at once if room is
 * null. collectLatest suspends until the flow completes or the coroutine is cancelled.
 */
package voice

import io.livekit.android.util.flow
import kotlinx.coroutines.flow.collectLatest
import logging.AppLogger

private suspend fun collectAudioLevel(grokVoiceClient: GrokVoiceComponent) {
    val room = grokVoiceClient.room
    if (room != null) {
        // Observes the participant's audio level as a flow.
        room.localParticipant::audioLevel.flow.collectLatest { rawAudioLevel ->
            AppLogger.log("onListeningEnded: Live audio level: $rawAudioLevel;")
        }
    }
}
