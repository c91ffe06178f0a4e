/*
 * Holds one peer connection's state in a LiveKit flow-delegated property, starting at NEW, so that
 * its changes can be observed.
 */
package app.rtc

import io.livekit.android.util.flowDelegate
import livekit.org.webrtc.PeerConnection

/** A peer connection of the call, as far as ComposeBaseItem.awaitConnected reads it: its state. */
class RtcTransport {
    var connectionState: PeerConnection.PeerConnectionState by flowDelegate(PeerConnection.PeerConnectionState.NEW)
}
