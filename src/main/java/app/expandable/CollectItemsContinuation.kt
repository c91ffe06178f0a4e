/*
 * When invoked, reads the view model's modelRepository and suspends in uiState.collect, handing it
 * a SubscriptionViewModel built around a new ConversationEventHandler.
 */
package app.expandable

import app.chat.ConversationEventHandler
import kotlinx.coroutines.CoroutineScope

class CollectItemsContinuation(val viewModel: OfferItem) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.modelRepository
        val eventHandler = ConversationEventHandler(4, viewModel)
        repository.uiState.collect(SubscriptionViewModel(eventHandler, viewModel, 0))
    }
}
