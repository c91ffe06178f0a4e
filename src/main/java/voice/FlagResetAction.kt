package voice

import androidx.compose.runtime.MutableState

/**
 * Switches one controller flag off (video for kind 0, microphone otherwise) and then clears [state].
 */
private class FlagResetAction(
    private val kind: Int,
    private val controller: VoiceSessionControls,
    private val state: MutableState<Boolean>,
) : Function0<Unit> {

    /**
     * The flag is switched off on the controller before state is cleared, so anything reacting to
     * state sees the controller already updated.
     */
    override fun invoke() {
        if (kind == 0) {
            controller.setVideoEnabled(false)
        } else {
            controller.setMicEnabled(false)
        }
        this.state.value = false
    }
}
