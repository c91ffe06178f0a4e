/*
 * Edits of the satisfaction store: MessageUtils.collectOn runs a transform through DataStore's
 * edit, which applies it as one atomic read-modify-write and returns the resulting preferences,
 * and the two classes are such transforms built on SatisfactionManager.
 */
package analytics

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Runs an edit of the satisfaction store (DataStore's edit). */
object MessageUtils {
    suspend fun collectOn(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(transform)
}

/** The edit that stores the new satisfaction score, [points]. */
class ItemsUiState(
    private val manager: SatisfactionManager,
    private val points: Int,
    private val continuation: Any?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        manager.setScore(preferences, points)
    }
}

/** The edit that keeps the stored score as it is (no points added). */
class CheckSatisfactionUpdate(
    private val manager: SatisfactionManager,
    private val continuation: Any?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The score read from preferences goes straight back to setScore, so the stored value
        // stays as it was, e.g. 7 stays 7.
        manager.setScore(preferences, manager.storedScore(preferences))
    }
}
