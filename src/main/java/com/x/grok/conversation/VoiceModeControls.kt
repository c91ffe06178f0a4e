/*
 * Every session call is delegated unchanged except disconnect, which disconnects the session first
 * and only then runs onEnd.
 */
package com.x.grok.conversation

import voice.VoiceSessionControls

/** The page's voice mode: the voice component, whose disconnect (End) also closes voice mode ([onEnd]). */
class VoiceModeControls(
    private val session: VoiceSessionControls,
    private val onEnd: () -> Unit,
) : VoiceSessionControls by session {
    override fun disconnect() {
        session.disconnect()
        onEnd()
    }
}
