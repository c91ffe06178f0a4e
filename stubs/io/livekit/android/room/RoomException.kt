// Stand-in for LiveKit's RoomException (the SDK is not served).
package io.livekit.android.room

open class RoomException(message: String? = null) : Exception(message) {
    class ConnectException(message: String? = null) : RoomException(message)
}
