package app.audioprocessing

import livekit.org.webrtc.ExternalAudioProcessingFactory

/** Holds the WebRTC audio-processing factory the voice room is built with (ProviderFactory kinds 11, 12). */
class CustomAudioProcessingFactory(val factory: ExternalAudioProcessingFactory)
