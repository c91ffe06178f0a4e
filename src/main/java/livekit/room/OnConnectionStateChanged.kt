/*
 * Handles a peer connection state change by logging it, notifying any listener, then storing it.
 */
package livekit.room

import livekit.org.webrtc.PeerConnection

internal fun RoomEngine.onConnectionStateChanged(state: PeerConnection.PeerConnectionState) {
    logger.v { "onConnection new state: $state" }
    onStateChanged?.invoke(state)
    // The listener runs before this assignment, so reading state inside it still gives the
    // previous value.
    this.state = state
}
