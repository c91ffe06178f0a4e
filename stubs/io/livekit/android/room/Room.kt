// Stand-in for LiveKit's Android SDK room (io.livekit.android.room.Room; the SDK is not served).
// A plain voice room that lets the code run: connect only records the state, no one joins, no
// event is emitted and no audio flows.
package io.livekit.android.room

import io.livekit.android.ConnectOptions
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import livekit.room.ConnectionFactory
import livekit.room.RtcEngine

class Room(
    val engine: RtcEngine,
    val connectionFactory: ConnectionFactory,
    val ioDispatcher: CoroutineDispatcher,
) {
    enum class State { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING }

    var state: State = State.DISCONNECTED
        private set
    val localParticipant = LocalParticipant()
    val remoteParticipants: Map<Participant.Identity, RemoteParticipant> = emptyMap()
    val audioHandler = AudioHandler()
    val events: SharedFlow<RoomEvent> = MutableSharedFlow()

    suspend fun connect(url: String, token: String, options: ConnectOptions = ConnectOptions()) {
        state = State.CONNECTED
    }

    fun disconnect() {
        state = State.DISCONNECTED
    }

    /** The room's audio: nothing is played or recorded. */
    class AudioHandler {
        fun start() {}
        fun stop() {}
    }
}
