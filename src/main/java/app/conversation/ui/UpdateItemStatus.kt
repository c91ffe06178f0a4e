package app.conversation.ui

import api.ApiFailure
import api.ApiSuccess
import kotlinx.coroutines.flow.update
import app.conversation.ui.Data as ConversationState
import app.conversation.ui.Item as ConversationItem

internal class UpdateItemStatus(
    private val viewModel: ListViewModel,
    private val entry: ConversationItem,
    private val text: String,
) {
    /**
     * Sends new text for one conversation through the view model's repository, then writes the
     * outcome into the shared state. Items are matched by id. The matching item's loading flag is
     * cleared whatever the result, and other items are passed through unchanged.
     */
    suspend fun run() {
        val result = viewModel.repository.updateConversation(entry.itemId, text)

        // Loading and error states are left as they are, so the result of the call is dropped.
        viewModel.state.update { prev ->
            when (prev) {
                is LoadingState -> prev
                is ErrorState -> prev
                is ConversationState -> {
                    val newItems = prev.items.map { item ->
                        if (item.itemId == entry.itemId) {
                            // On failure the text reverts to entry.itemData, captured when the job
                            // was built, not to the item's current text. Example: with entry text
                            // "a" and new text "b", success shows "b" and failure shows "a".
                            val payload = when (result) {
                                is ApiSuccess -> text

                                is ApiFailure -> entry.itemData
                            }
                            item.copy(
                                itemData = payload,
                                isLoading = false
                            )
                        } else {
                            item
                        }
                    }

                    prev.copy(
                        items = newItems
                    )
                }
            }
        }
    }
}
