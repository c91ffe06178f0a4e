// Stand-in for LiveKit's Android SDK room (io.livekit.android.room.Room; the SDK is not served).
// A plain voice room that lets the code run: it reaches no LiveKit server and carries no media (no
// audio is recorded or played). connect records the url and token and refuses a url that is not a
// ws:// or wss:// address (as the SDK's signal client does); once connected, the room's voice agent
// joins (the server dispatches it to every room), which the room tells as ParticipantConnected. The
// agent is not rebuilt: it answers each RPC with an empty payload (participant.LocalParticipant).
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

/**
 * Runs no engine: engine, connectionFactory and ioDispatcher are only held, while LiveKit's room
 * uses them to signal and carry media.
 */
class Room(
    val engine: RtcEngine,
    val connectionFactory: ConnectionFactory,
    val ioDispatcher: CoroutineDispatcher,
) {
    enum class State { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING }

    var state: State = State.DISCONNECTED
        private set
    val localParticipant = LocalParticipant()
    val remoteParticipants: MutableMap<Participant.Identity, RemoteParticipant> = java.util.concurrent.ConcurrentHashMap()
    val audioHandler = AudioHandler()
    private val eventFlow = MutableSharedFlow<RoomEvent>()
    val events: SharedFlow<RoomEvent> = eventFlow

    /** The url and token of the last connect. */
    var url: String? = null
        private set
    var token: String? = null
        private set

    suspend fun connect(url: String, token: String, options: ConnectOptions = ConnectOptions()) {
        if (!url.startsWith("ws://") && !url.startsWith("wss://")) {
            throw RoomException.ConnectException("not a LiveKit server url: '$url'")
        }
        this.url = url
        this.token = token
        // Goes straight to CONNECTED, without the CONNECTING state that LiveKit's room passes
        // through while it signals.
        state = State.CONNECTED
        val agent = RemoteParticipant(Participant.Identity(AGENT))
        remoteParticipants[agent.identity!!] = agent
        eventFlow.emit(RoomEvent.ParticipantConnected(this, agent))
    }

    /**
     * Emits no Disconnected event, while LiveKit's room reports the disconnect on its events.
     */
    fun disconnect() {
        state = State.DISCONNECTED
        remoteParticipants.clear()
    }

    companion object {
        /** The identity the room's voice agent joins with. */
        const val AGENT = "agent"
    }

    /** The room's audio: nothing is played or recorded. */
    class AudioHandler {
        fun start() {}
        fun stop() {}
    }
}
