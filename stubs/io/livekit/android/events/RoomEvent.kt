// Stand-in for LiveKit's room events (the SDK is not served); the plain room emits none.
package io.livekit.android.events

import io.livekit.android.room.Room
import io.livekit.android.room.participant.RemoteParticipant

/**
 * Only ParticipantConnected, out of LiveKit's many room events.
 */
sealed class RoomEvent(val room: Room) {
    class ParticipantConnected(room: Room, val participant: RemoteParticipant) : RoomEvent(room)
}
