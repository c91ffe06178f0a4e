// Stand-in for LiveKit's WebRTC JavaAudioDeviceModule (the platform audio device; WebRTC is not
// served). A plain device object that records and plays nothing.
package livekit.org.webrtc.audio

class JavaAudioDeviceModule : AudioDeviceModule
