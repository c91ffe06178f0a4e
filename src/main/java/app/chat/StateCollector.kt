/*
 * Branches on a stored flag that has three states. False sends ClearNotice, and true clears the
 * input-focus flag in state and releases input focus. Null sends a Navigate event that carries the
 * navigator.
 */
package app.chat

import kotlinx.coroutines.flow.update

class StateCollector(private val viewModel: ConversationComponent, private val navigator: Navigator) {
    suspend fun collect() {
        when (viewModel.preferences.readFlag()) {
            false -> viewModel.events.send(Navigation.ClearNotice)
            true -> {
                viewModel.mutableState.update { it.copy(isInputFocused = false) }
                viewModel.inputFocus.release()
            }
            // No stored value yet: hand the destination over as an event.
            null -> viewModel.events.send(Navigation.Navigate(navigator))
        }
    }
}
