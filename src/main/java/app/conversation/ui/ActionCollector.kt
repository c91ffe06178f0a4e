/*
 * Runs one flush of the given action store each time run is called.
 */
package app.conversation.ui

import store.ActionStore

internal class ActionCollector(
    private val store: ActionStore,
) {
    suspend fun run() {
        store.flush()
    }
}
