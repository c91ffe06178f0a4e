package app.rtc

import io.livekit.android.room.Room

/** Holds the voice room that the signed-in graph provides (ProviderFactory kind 1). */
class RoomWrapper(val room: Room)
