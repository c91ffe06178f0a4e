/*
 * Wraps a composable inner text field and passes it to renderChips, together with the attachments
 * and removal callback from state, the slots, the style and a flag that is true only when text has
 * length zero.
 */
package app.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.search.Grok3Input as FieldStyle
import app.ui.search.SearchComponents.SearchResultsPanel as renderChips

class DecoratedFieldContent(
    val text: String,
    val state: AttachmentInput,
    val singleLine: Boolean,
    val leadingSlot: @Composable () -> Unit,
    val trailingSlot: @Composable () -> Unit,
    val style: FieldStyle,
    val supportingSlot: (String) -> Unit
) {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        val isEmpty = text.length == 0
        // Keyed on supportingSlot, so the clear action stays the same instance until the slot
        // changes; it reports an empty string through supportingSlot.
        val clearText = remember(supportingSlot) { { supportingSlot("") } }
        renderChips(
            state.attachments,
            isEmpty,
            singleLine,
            leadingSlot,
            innerTextField,
            trailingSlot,
            state.onRemoveAttachment,
            style,
            Modifier,
            clearText
        )
    }
}
