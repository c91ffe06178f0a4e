package app.grok.conversationhistory

/** Whether the last page change came from the page selector (a swipe or a button) rather than from opening a history item. */
data class ConversationHistoryState(val fromSelector: Boolean)
