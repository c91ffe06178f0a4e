// Stand-in for LiveKit's WebRTC ExternalAudioProcessingFactory (WebRTC is not served). A plain
// object: no audio is processed.
package livekit.org.webrtc

class ExternalAudioProcessingFactory
