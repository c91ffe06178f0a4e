package conversation

/** The conversation page's factory, as the conversation-and-history screen takes it from the graph. */
typealias ConversationRepository = chat.ConversationComponentFactory
