/*
 * Has a single method, so a lambda can serve as the dispatcher. The events below carry no data, so
 * each is one shared instance and is matched by identity.
 */
package app.conversation.ui

/** Takes the list screens' events (EventDispatchLambda sends it one fixed event per click). */
fun interface ChatEventDispatcher {
    /**
     * Gets one of the events; what happens next is up to the implementation.
     */
    fun dispatch(event: ChatEvent)
}

/** The shown error was dismissed. */
data object ClearError : ChatEvent

/** The open item menu was dismissed. */
data object DismissItemMenu : ChatEvent

/** The item menu was asked for. */
data object ShowItemMenu : ChatEvent

/** Delete was chosen: the confirmation is to be shown. */
data object ShowDeleteConfirmation : ChatEvent

/** The running conversation was cancelled. */
data object CancelConversation : ChatEvent

/** The end of the list was reached: the next page is to be loaded. */
data object LoadMoreItems : ChatEvent

/** The search query was cleared. */
data object ClearSearchQuery : ChatEvent
