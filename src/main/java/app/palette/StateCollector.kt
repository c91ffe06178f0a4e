package app.palette

import androidx.compose.runtime.snapshotFlow
import app.actions.ReaderAction
import app.lambda2.DataSource
import app.lambda2.StateHolder
import app.lambda2.StateReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observes [state] as a snapshot flow and hands each distinct value to the collector.
 */
suspend fun CoroutineScope.collectState(
    state: StateHolder,
    source: DataSource
) {
    // Duplicates are dropped before collecting, so an unchanged snapshot read never reaches the
    // action.
    snapshotFlow(StateReader(state, 2))
        .distinctUntilChanged()
        .collect(ReaderAction(22, state, source))
}
