package app.search

/** The state of the history's conversation list; ConversationListState holds its loaded rows. */
sealed interface ConversationListUiState
