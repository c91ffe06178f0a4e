package app.chat

import app.grok.repo.ConversationRepository

/**
 * Collects the source's items and forwards them to the conversation repo.
 */
private suspend fun collectChatState(
    chatStateSource: ConversationRepository,
    chatState: GrokConversationRepo,
) {
    // Every item emitted by getDeletedItems is wrapped as FetchNewChatMessages and sent to the
    // repo. The collection suspends until the flow completes.
    chatStateSource.getDeletedItems()
        .collect { event ->
            chatState.onEvent(
                ConversationEventHandler.ExternalEvent.FetchNewChatMessages(
                    event
                )
            )
        }
}
