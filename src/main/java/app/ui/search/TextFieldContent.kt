/*
 * Animates the field's trailing area between states keyed on whether the field is active and
 * whether it holds any input, and lets TrailingIconContent draw each state.
 */
package app.ui.search

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable

class TextFieldContent(
    val isActive: Boolean,
    val text: String,
    val contentState: AttachmentInput,
    val onLeadingClick: () -> Unit,
    val isTrailingVisible: Boolean,
    val onTrailingClick: () -> Unit,
    val isReadOnly: Boolean,
    val onInputChange: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Whitespace-only text counts as empty, so "  " with no attachments gives hasContent
        // false.
        val hasString = !text.trim().isEmpty()
        val hasContent = hasString || contentState.attachments.isNotEmpty()
        AnimatedContent(targetState = Pair(isActive, hasContent)) { state ->
            TrailingIconContent(
                onLeadingClick,
                isTrailingVisible,
                onTrailingClick,
                isReadOnly,
                onInputChange
            )(this, state)
        }
    }
}
