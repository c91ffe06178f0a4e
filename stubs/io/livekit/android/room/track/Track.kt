// Stand-in for LiveKit's tracks (the SDK is not served): no media flows.
package io.livekit.android.room.track

open class Track

class TrackPublication

class RemoteAudioTrack : Track() {
    var volume: Double = 1.0
        private set

    /**
     * Only stores the value, since no audio plays.
     */
    fun setVolume(volume: Double) {
        this.volume = volume
    }
}

open class TrackException(message: String? = null) : Exception(message) {
    class PublishException(message: String? = null) : TrackException(message)
}
