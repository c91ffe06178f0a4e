// Stand-in for LiveKit's Android SDK audio routing (io.livekit.android.audio): the handler the room
// plays through and the audio type that configures it. Only the members the app sets are here; the
// stand-in routes nothing.
package io.livekit.android.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager

/** Starts and stops the room's audio routing. */
interface AudioHandler {
    fun start()
    fun stop()
}

/** The handler the app configures: the audio mode and the attributes' usage and content type. */
class AudioSwitchHandler(val context: Context) : AudioHandler {
    var audioMode: Int = AudioManager.MODE_IN_COMMUNICATION
    var audioAttributeUsageType: Int = AudioAttributes.USAGE_VOICE_COMMUNICATION
    var audioAttributeContentType: Int = AudioAttributes.CONTENT_TYPE_SPEECH

    /**
     * start and stop do nothing, while LiveKit's handler takes audio focus and picks the output
     * device.
     */
    override fun start() {}
    override fun stop() {}
}

/** An audio set-up: the mode and the attributes the handler takes over. */
open class AudioType(val audioMode: Int, val audioAttributes: AudioAttributes, val audioStreamType: Int)
