/*
 * Folds the starting data through the migrations in list order, so each migration sees the data as
 * the earlier ones left it. A migration whose shouldMigrate answers true both queues its clean-up
 * and replaces the data; one that answers false leaves both untouched.
 */
package app.datastore

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation

/**
 * The transform that runs the store's migrations over its starting data, in order: each migration
 * that wants the data migrates it, and its clean-up is queued on [cleanUps] to run after the data
 * has been written. ([completion] is the frame of a resumed step; a new step has none.)
 */
@Suppress("UNCHECKED_CAST")
class MigrationStep(
    private val migrations: List<Any?>,
    private val cleanUps: MutableList<suspend () -> Unit>,
    private val completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(startingData: Any?): Any? {
        var data = startingData
        for (migration in migrations) {
            migration as DataMigration<Any?>
            if (migration.shouldMigrate(data)) {
                // The clean-up is queued before migrate runs, so it is already on the list if
                // migrate throws.
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }
}
