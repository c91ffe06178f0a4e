package app.scaffold

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Actions run in the given scope, so cancelling that scope cancels them all.
 */
internal class RunAllActionsCoroutine(
	private val scope: CoroutineScope,
	private val actions: Array<suspend CoroutineScope.() -> Unit>,
) {
	// Starts every action concurrently and waits for all of them
	suspend fun runAll() = actions.map { action ->
		scope.launch(block = action)
	}.joinAll()
}
