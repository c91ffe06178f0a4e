package app.audio

import livekit.org.webrtc.audio.JavaAudioDeviceModule

/** The voice room's audio device, over the platform's Java audio module (ProviderFactory kind 10). */
class AudioDeviceWrapper(val module: JavaAudioDeviceModule)
