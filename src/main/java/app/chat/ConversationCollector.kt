package app.chat

class ConversationCollector(
    private val owner: ConversationComponent,
) {
    suspend fun collect() {
        // Leaves edit mode when the active conversation is deleted.
        owner.repository.events().collect(FilteringCollector(ConversationEventHandler(0, owner), 0))
    }
}
