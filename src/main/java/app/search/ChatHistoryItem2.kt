package app.search

/** A row of the history's conversation list (ConversationListState.items), such as a conversation's title. */
sealed interface ChatHistoryItem2
