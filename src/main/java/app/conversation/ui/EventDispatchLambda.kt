/*
 * Lets one class act as several no-argument callbacks. Each instance keeps its dispatcher and mode
 * for life, so every call sends the same event again.
 */
package app.conversation.ui

import kotlin.jvm.internal.Lambda

/** Sends one fixed chat event, picked by [mode], to the [dispatcher]. */
class EventDispatchLambda(
    @JvmField val dispatcher: ChatEventDispatcher,
    @JvmField val mode: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Modes 0 to 5 send ClearError, DismissItemMenu, ShowItemMenu, ShowDeleteConfirmation,
        // CancelConversation and LoadMoreItems in that order. Any other mode, negative ones
        // included, sends ClearSearchQuery.
        when (mode) {
            0 -> {
                val event = ClearError
                dispatcher.dispatch(event)
            }
            1 -> {
                val event = DismissItemMenu
                dispatcher.dispatch(event)
            }
            2 -> {
                val event = ShowItemMenu
                dispatcher.dispatch(event)
            }
            3 -> {
                val event = ShowDeleteConfirmation
                dispatcher.dispatch(event)
            }
            4 -> {
                val event = CancelConversation
                dispatcher.dispatch(event)
            }
            5 -> {
                val event = LoadMoreItems
                dispatcher.dispatch(event)
            }
            else -> {
                val event = ClearSearchQuery
                dispatcher.dispatch(event)
            }
        }
    }
}
