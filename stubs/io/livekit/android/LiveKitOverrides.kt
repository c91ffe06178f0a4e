// Stand-in for LiveKit's LiveKitOverrides (the SDK is not served): what a room is created with.
package io.livekit.android

import okhttp3.OkHttpClient

/**
 * Holds only okHttpClient out of LiveKit's overrides.
 */
data class LiveKitOverrides(val okHttpClient: OkHttpClient? = null)
