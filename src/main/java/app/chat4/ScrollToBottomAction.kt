/*
 * Refreshes the scroll flags in the shared UI state from user settings and an analytics flag,
 * using a compare-and-set retry loop so other concurrent state changes are kept.
 */
package app.chat4

import app.flags.AnalyticsFlag

class ScrollToBottomAction(private val viewModel: GrokChatController) {
    suspend fun run() {
        val uiState = viewModel.uiState
        var currentState = uiState.value

        while (true) {
            val newState = currentState.copy(
                isAtBottom = viewModel.userSettings.isAtBottom(),
                isAutoScrollEnabled = viewModel.userSettings.isAutoScrollEnabled(),
                scrollToBottomByDefault = viewModel.analyticsSession.isEnabled(
                    AnalyticsFlag.ANDROID_SCROLL_TO_BOTTOM_BY_DEFAULT
                )
            )
            // If another writer changed the state in between, re-read it and rebuild the copy from
            // the fresh value.
            if (uiState.compareAndSet(currentState, newState)) break
            currentState = uiState.value
        }
    }
}
