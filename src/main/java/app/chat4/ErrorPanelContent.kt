/*
 * Shows a fixed string resource in an error retry panel whose action clears the controller draft.
 * The panel is marked selected only when this index is the list's last one.
 */
package app.chat4

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

class ErrorPanelContent(private val index: Int, private val items: List<*>, private val owner: ChatDependencies) {
    @Composable
    operator fun invoke(moderatedImage: ModeratedImage) {
        val text = stringResource(R.string.chat_utils_text)
        val isLast = index == items.lastIndex
        val isSelected = isLast
        ErrorRetryPanel(text, owner.controller::clearDraft, isSelected, null)
    }
}
