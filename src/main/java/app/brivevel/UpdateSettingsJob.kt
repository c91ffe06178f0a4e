/*
 * Debounces the owner's settings stream and folds each settled value together with the previous
 * one through the owner's updateSettings.
 */
package app.brivevel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.reduce
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import model.ChatEvent
import model.UserSettings

class UpdateSettingsJob(
    private val owner: BriveVelSettingsComponent
) : suspend (CoroutineScope) -> Unit {

    @OptIn(FlowPreview::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = run {
            // isFirst is shared with ScrollGate, which clears it on the first value, so only that
            // value gets a zero timeout.
            val isFirst = Ref.BooleanRef()
            var ftValue = true
            isFirst.element = ftValue
            val settingsFlow = ChatEvent(owner.stateFlow, 2)
            // The first value passes at once, later ones wait 400 ms of quiet
            val timeoutSelector = ScrollGate(isFirst, 0)
            settingsFlow.debounce(timeoutSelector as (UserSettings) -> Duration)
        }
        // reduce suspends until the settings flow completes, and each step passes the accumulated
        // settings and the new settings to updateSettings.
        flow.reduce(SettingsUpdater(owner) as suspend (UserSettings, UserSettings) -> UserSettings)
    }
}
