// Stand-in for LiveKit's participants (the SDK is not served). The local participant of the plain
// room keeps its RPC methods, the RPCs it performed and its microphone flag; it reaches no one. A
// remote participant (the room's voice agent) holds one audio track, whose volume the app sets; no
// audio flows through it.
package io.livekit.android.room.participant

import io.livekit.android.room.track.RemoteAudioTrack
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
    val audioTrackPublications: List<Pair<TrackPublication, Track?>> = listOf(TrackPublication() to RemoteAudioTrack())
}

/** One RPC the local participant performed: to whom, which method, with what payload. */
data class PerformedRpc(val destinationIdentity: Participant.Identity, val method: String, val payload: String)

class LocalParticipant : Participant(null) {
    private val rpcMethods = mutableMapOf<String, suspend (String) -> String>()
    var isMicrophoneEnabled: Boolean = false
        private set
    val performedRpcs: MutableList<PerformedRpc> = java.util.Collections.synchronizedList(ArrayList())

    /** No agent is there to answer; the call is recorded and gives an empty response. */
    suspend fun performRpc(destinationIdentity: Identity, method: String, payload: String): String {
        performedRpcs += PerformedRpc(destinationIdentity, method, payload)
        return ""
    }

    /**
     * Handlers are only stored here and never called, since no RPC arrives; the LiveKit SDK calls
     * them for incoming RPCs.
     */
    suspend fun registerRpcMethod(method: String, handler: suspend (String) -> String) {
        rpcMethods[method] = handler
    }

    fun unregisterRpcMethod(method: String) {
        rpcMethods.remove(method)
    }

    /**
     * Here it only sets the flag and always returns true, while the SDK acts on a real microphone
     * track.
     */
    suspend fun setMicrophoneEnabled(enabled: Boolean): Boolean {
        isMicrophoneEnabled = enabled
        return true
    }
}
