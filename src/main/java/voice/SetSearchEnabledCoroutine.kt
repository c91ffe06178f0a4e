/*
 * Suspend step that hands its stored Boolean to the owner's microphone mute setter.
 */
package voice

class SetSearchEnabledCoroutine(
    private val owner: GrokVoiceComponent,
    private val enableSearch: Boolean
) {
    suspend fun run() {
        owner.setMicrophoneMuted(enableSearch)
    }
}
