/*
 * Sends or edits a chat message once an access check passes. run() asks the navigation controller,
 * as an AccessChecker, for a three-way answer. False blocks the send, null opens the age gating
 * sheet, and true passes the query and attachments held in the mutable state to the ChatController
 * and then clears them.
 */
package app.chat

import access.AccessChecker
import app.chat4.ChatController
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MessageEditContinuation(
    private val viewModel: ConversationComponent,
    private val params: SendMessage
) {
    suspend fun run() {
        when ((viewModel.navigationController as AccessChecker).check()) {
            false -> {
                // A denied check only emits MessageBlocked through the suggestions channel and
                // leaves the state untouched.
                viewModel.getSuggestions().send(MessageBlocked)
            }

            true -> {
                viewModel.scope.launch(block = ObserveStateCoroutine(viewModel, null))
                if (params.source == ScreenType.HOME) {
                    viewModel.childRouter.b(
                        StackFilterByClass(ChatRoute, 1),
                        NoOpStackPair(3)
                    )
                }

                val editParentId = viewModel.getMutableState().value.editParentResponseId
                val currentState = viewModel.getMutableState().value

                // An edit needs both a parent response id and a non-blank query; a blank query
                // with a parent id falls through to a plain send.
                if (currentState.editParentResponseId != null && !currentState.query.isBlank()) {
                    if (editParentId != null) {
                        val controller = viewModel.chatController.get() as ChatController
                        controller.editMessage(
                            viewModel.getMutableState().value.query,
                            editParentId,
                            viewModel.getMutableState().value.attachments
                        )
                    } else {
                        viewModel.startChat(text = null, reuseHistory = true)
                        (viewModel.chatController.get() as ChatController).sendMessage(
                            query = viewModel.getMutableState().value.query,
                            overrideText = null,
                            attachments = viewModel.getMutableState().value.attachments
                        )
                    }
                } else {
                    viewModel.chatController.get()
                        .let { it as ChatController }
                        .sendMessage(
                            query = viewModel.getMutableState().value.query,
                            overrideText = null,
                            attachments = viewModel.getMutableState().value.attachments
                        )
                }

                // Clearing runs after the controller call because that call reads query and
                // attachments from this same state; dropping editParentResponseId also makes the
                // next send a plain send.
                viewModel.getMutableState().update {
                    it.copy(
                        query = "",
                        attachments = emptySet(),
                        editParentResponseId = null
                    )
                }
            }

            // no answer from the check: show the age gating sheet
            null -> {
                viewModel.getSuggestions().send(OpenAgeGatingBottomSheet(params))
            }
        }
    }
}
