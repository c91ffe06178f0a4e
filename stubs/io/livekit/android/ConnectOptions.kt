// Stand-in for LiveKit's ConnectOptions (the SDK is not served).
package io.livekit.android

/**
 * Holds only autoSubscribe and audio out of LiveKit's connect options.
 */
data class ConnectOptions(val autoSubscribe: Boolean = true, val audio: Boolean = false)
