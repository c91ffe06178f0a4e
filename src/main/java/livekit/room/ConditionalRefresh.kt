/*
 * Mutes the room's video tracks on refresh, only when autoManageVideo is set.
 */
package livekit.room

internal suspend fun Room.conditionalRefresh() {
    if (autoManageVideo) {
        muteVideoTracks()
    }
}
