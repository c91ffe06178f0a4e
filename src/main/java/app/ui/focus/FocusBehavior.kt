/*
 * Keeps one focus requester per modified element across recompositions, attaches it to the
 * element, and reports each focus change.
 */
package app.ui.focus

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

/**
 * Reports each change of the field's focus to [onFocusChange]; with [requestFocus] set the field
 * asks for the focus when it first appears.
 */
fun Modifier.focusBehavior(onFocusChange: (Boolean) -> Unit, requestFocus: Boolean): Modifier = composed {
    val requester = remember { FocusRequester() }
    // Keyed on requestFocus, the effect reruns when the flag changes, so turning it on later also
    // asks for focus.
    LaunchedEffect(requestFocus) {
        if (requestFocus) requester.requestFocus()
    }
    focusRequester(requester).onFocusChanged { onFocusChange(it.isFocused) }
}
