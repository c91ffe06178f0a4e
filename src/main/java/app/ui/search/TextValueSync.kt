package app.ui.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that pushes an outside text value into the field state.
 */
class TextValueSync(
    val newText: String,
    val textState: MutableState<TextFieldValue>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val newValue = textState.value
        // Only writes when the text differs, so the user's cursor and selection are kept when the
        // text already matches.
        if (newValue.text != newText) {
            // Replace the value and put the cursor at the end of the new text.
            textState.value = TextFieldValue(newText, TextRange(newText.length, newText.length))
        }
    }
}
