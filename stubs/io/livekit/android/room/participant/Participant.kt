// Stand-in for LiveKit's participants (the SDK is not served). The local participant of the plain
// room keeps its RPC methods and microphone flag; it reaches no one.
package io.livekit.android.room.participant

import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import io.livekit.android.util.flowDelegate

open class Participant(val identity: Identity?) {
    /** The participant's current audio level (0 to 1); no audio flows, so it stays 0. */
    var audioLevel: Float by flowDelegate(0f)

    @JvmInline
    value class Identity(val value: String)
}

class RemoteParticipant(identity: Identity?) : Participant(identity) {
    val audioTrackPublications: List<Pair<TrackPublication, Track?>> = emptyList()
}

class LocalParticipant : Participant(null) {
    private val rpcMethods = mutableMapOf<String, suspend (String) -> String>()
    var isMicrophoneEnabled: Boolean = false
        private set

    /** No agent is there to answer; the call gives an empty response. */
    suspend fun performRpc(destinationIdentity: Identity, method: String, payload: String): String = ""

    suspend fun registerRpcMethod(method: String, handler: suspend (String) -> String) {
        rpcMethods[method] = handler
    }

    fun unregisterRpcMethod(method: String) {
        rpcMethods.remove(method)
    }

    suspend fun setMicrophoneEnabled(enabled: Boolean): Boolean {
        isMicrophoneEnabled = enabled
        return true
    }
}
