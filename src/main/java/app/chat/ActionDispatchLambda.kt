/*
 * Zero-argument click handler bound to one ConversationScreen: the kind fixed at construction
 * selects which attachment value invoke hands to onAttachmentAdded, and any kind outside 0 to 6
 * sends ExpandableEvent through onEvent instead.
 */
package app.chat

import app.expandable.ExpandableEvent

class ActionDispatchLambda(
    val controller: ConversationScreen,
    val kind: Int
) : Function0<Unit> {
  override fun invoke() {
    when (kind) {
        0 -> controller.onAttachmentAdded(ConnectionStatus)
        1 -> controller.onAttachmentAdded(UiStateSerializer)
        2 -> controller.onAttachmentAdded(UiState)
        3 -> controller.onAttachmentAdded(AttachmentAction)
        4 -> controller.onAttachmentAdded(AttachmentRequest)
        5 -> controller.onAttachmentAdded(ItemsUiState)
        6 -> controller.onAttachmentAdded(AttachmentRequest)
        else -> controller.onEvent(ExpandableEvent)
    }
  }
}
