package history

/** The history page's factory, as the conversation-and-history screen takes it from the graph. */
typealias HistorySessionStore = composition.HistoryRootComponentFactory
