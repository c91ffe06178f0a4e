/*
 * Asks the room's region URL provider for region settings and logs a warning instead of
 * propagating any Exception the fetch throws.
 */
package livekit.room

import io.livekit.android.room.RegionSettings

internal suspend fun Room.fetchRegionSettings() {
    try {
        // A null provider skips the fetch entirely.
        regionUrlProvider?.let {
            // The fetched settings are not used yet.
            val regionSettings: RegionSettings = it.fetchRegionSettings()
        }
    } catch (e: Exception) {
        logger.w(e) { "could not fetch region settings" }
    }
}
