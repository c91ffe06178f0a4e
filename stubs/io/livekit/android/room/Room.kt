// Stand-in for LiveKit's Android SDK room (io.livekit.android.room.Room; the SDK is not served).
// A plain voice room that lets the code run: it keeps what it was built with and connects nowhere.
package io.livekit.android.room

import kotlinx.coroutines.CoroutineDispatcher
import livekit.room.ConnectionFactory
import livekit.room.RtcEngine

class Room(
    val engine: RtcEngine,
    val connectionFactory: ConnectionFactory,
    val ioDispatcher: CoroutineDispatcher,
)
