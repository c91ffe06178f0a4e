package home

import deps.DependencyTriple

/** Builds the conversation-and-history component (app.grok.conversationhistory.ConversationHistoryComponent) from the conversation and history-root factories and the main context. */
class ConversationHistoryProvider(@JvmField val dependencies: DependencyTriple)
