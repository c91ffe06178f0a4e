/*
 * Invoking the task suspends while RoomConnector.reconnect runs with the engine and room held
 * since construction.
 */
package app.room.tasks

import app.engine.RoomEngine
import io.livekit.android.room.a_2

internal class ReconnectRoomTask(
    private val engine: RoomEngine,
    private val room: a_2
) {
    suspend operator fun invoke() {
        RoomConnector.reconnect(
            engine = engine,
            room = room
        )
    }
}
