/*
 * Flips one boolean in the owner's user settings when a toggle changes: variant 0 flips memory
 * personalization, 1 flips training inclusion, and any other variant flips X personalization. The
 * Boolean argument is not read, and the new value is the negation of the current state.
 */
package app.brivevel

import analytics.VoiceModeEvent

class SettingToggleHandler(
    private val owner: BriveVelSettingsComponent,
    private val variant: Int
) : (Boolean) -> Unit {

    override operator fun invoke(areaId: Boolean) {
        when (variant) {
            // Compare-and-set loop: if another writer changes the state between the read and the
            // write, it rereads and retries. The analytics event is tracked inside the loop, so
            // each retry tracks it again.
            0 -> { val stateFlow = owner.getState(); while (true) { val current = stateFlow.value; val state = current as State; val memoryEnabled = !state.userSettings.allowMemoryPersonalization; val analyticsImpl = owner.analytics; val vbEvent = VoiceModeEvent.DATA_CONTROLS_MEMORY_TOGGLED; val sValue = memoryEnabled.toString(); val mapOfResult = mapOf(Pair("value", sValue)); analyticsImpl.trackEvent(vbEvent, mapOfResult); if (stateFlow.compareAndSet(current, state.copy(userSettings = state.userSettings.copy(allowMemoryPersonalization = memoryEnabled)))) { break } } }
            1 -> { val stateFlow = owner.getState(); while (true) { val current = stateFlow.value; val state = current as State; val optionB = state.userSettings.includeInTraining; if (stateFlow.compareAndSet(current, state.copy(userSettings = state.userSettings.copy(includeInTraining = !optionB)))) { break } } }
            else -> { val stateFlow = owner.getState(); while (true) { val current = stateFlow.value; val state = current as State; val optionC = state.userSettings.allowXPersonalization; if (stateFlow.compareAndSet(current, state.copy(userSettings = state.userSettings.copy(allowXPersonalization = !optionC)))) { break } } }
        }
    }
}
