package history

import L9.DefaultGrokHistoryComponent

/** The history page of the conversation-and-history screen. */
typealias HistoryComponent = DefaultGrokHistoryComponent
