/*
 * Collects the given flow, suspending until it completes, and hands each value to a
 * BriveVelEventCollector that holds the context and the four mutable states.
 */
package app.brivevel

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SettingsFlowCollector(
    private val flow: Flow<Any?>,
    private val context: Context,
    private val userState: MutableState<Any?>,
    private val settingsState: MutableState<Any?>,
    private val memoryState: MutableState<Any?>,
    private val dataState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = flow.collect(BriveVelEventCollector(context, userState, settingsState, memoryState, dataState))
}
