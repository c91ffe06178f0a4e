// Stand-in for livekit.org.webrtc.PeerConnection (LiveKit's build of WebRTC, an Android library
// that is not served). Only the connection states the app reads.
package livekit.org.webrtc

open class PeerConnection {
    enum class PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }
}
