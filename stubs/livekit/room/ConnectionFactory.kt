// Stand-in for LiveKit's WebRTC PeerConnectionFactory (as the room is built with it; WebRTC is
// not served). A plain object: no peer connection is ever made.
package livekit.room

class ConnectionFactory
