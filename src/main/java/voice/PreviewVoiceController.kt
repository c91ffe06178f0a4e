/*
 * Implements VoiceSessionControls with inert behaviour. The state flow starts at
 * defaultSessionState and nothing here changes it. The connection flow completes without emitting,
 * and every control method returns at once.
 */
package voice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import voice.GrokVoiceEvent as VoiceCallbacks
import voice.State as SessionState

/**
 * [VoiceSessionControls] that holds a fixed [SessionState], emits no callbacks
 * and ignores every action.
 */
class PreviewVoiceController : VoiceSessionControls {
    private val state: MutableStateFlow<SessionState> = MutableStateFlow(defaultSessionState)
    /**
     * flowOf with no arguments gives a flow that finishes immediately, so collectors of
     * getConnection receive no events.
     */
    private val callbacks: Flow<VoiceCallbacks?> = flowOf<VoiceCallbacks>()

    override fun getState(): MutableStateFlow<SessionState> = state
    override fun getConnection(): Flow<VoiceCallbacks?> = callbacks

    override fun connect() {}
    override fun disconnect() {}
    override fun reset() {}
    override fun applyConfig(personality: Personality) {}
    override fun pause() {}
    override fun resume() {}
    override fun setSpeakerEnabled(enabled: Boolean) {}
    override fun setMicEnabled(enabled: Boolean) {}
    override fun setVideoEnabled(enabled: Boolean) {}
    override fun setScreenShare(enabled: Boolean) {}
    override fun sendMessage(message: String) {}
}
