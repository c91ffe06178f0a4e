/*
 * Renders an error item as a full-width badge, wiring clearDraft as one action and a
 * dialog-dismissing invoker as the other.
 */
package app.chat4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ErrorRetryContent(
    private val index: Int,
    private val items: List<*>,
    private val owner: ChatDependencies,
    private val item: ChatUIItem
) {
    @Composable
    operator fun invoke(errorItem: ErrorItem) {
        // Only a retryable error on the last entry is shown as selected
        val isSelected = errorItem.retry && index == items.lastIndex
        // Kind 2 makes the invoker call dismissDialog; remember keeps the same invoker across
        // recompositions until owner or item changes.
        val onAction = remember(owner, item) { ItemActionInvoker(owner, item, 2) }
        BadgeComposable(errorItem.title, errorItem.message, Modifier.fillMaxWidth(1f), null, isSelected, errorItem.upgrade, owner.controller::clearDraft, onAction, null, null)
    }
}
