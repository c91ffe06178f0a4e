/*
 * Turns a flow of State into a flow of user settings for kind 2. Any other kind throws
 * IllegalArgumentException when collected, not when built.
 */
package model

import app.brivevel.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An R8 switch class of flow operators over an upstream flow, picked by [kind]. Only the kind the
 * app calls is written: 2, the user settings of the data controls' state flow (their debounced
 * save, app.brivevel.UpdateSettingsJob).
 */
class ChatEvent(private val upstream: Flow<*>, private val kind: Int) : Flow<UserSettings> {
    override suspend fun collect(collector: FlowCollector<UserSettings>) {
        when (kind) {
            // Each item must be a State or collection fails with ClassCastException; nothing is
            // filtered or deduplicated.
            2 -> upstream.collect { collector.emit((it as State).userSettings) }
            else -> throw IllegalArgumentException("ChatEvent kind $kind is in no file")
        }
    }
}
