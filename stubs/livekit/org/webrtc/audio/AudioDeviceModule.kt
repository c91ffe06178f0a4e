// Stand-in for LiveKit's WebRTC audio device module interface (WebRTC is not served). No device.
package livekit.org.webrtc.audio

interface AudioDeviceModule
