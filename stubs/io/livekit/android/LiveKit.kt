// Stand-in for LiveKit's Android SDK entry point (io.livekit.android.LiveKit; the SDK is not
// served). create gives a plain voice room that connects nowhere.
package io.livekit.android

import android.content.Context
import io.livekit.android.room.Room
import io.livekit.android.util.LoggingLevel
import kotlinx.coroutines.Dispatchers
import livekit.room.ConnectionFactory
import livekit.room.RtcEngine

object LiveKit {
    var loggingLevel: LoggingLevel = LoggingLevel.OFF

    /**
     * Ignores appContext and overrides, while LiveKit's create builds its room from both.
     */
    fun create(appContext: Context, overrides: LiveKitOverrides = LiveKitOverrides()): Room =
        Room(RtcEngine(), ConnectionFactory(), Dispatchers.IO)
}
