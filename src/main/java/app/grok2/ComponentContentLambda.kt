/*
 * Wraps ComponentContent as a lambda value that forwards a component and its modifier unchanged.
 */
package app.grok2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import chat.ui.ComponentContent

internal val ComponentContentLambda: @Composable (Component, Modifier) -> Unit = { component, modifier ->
    ComponentContent(
        component = component,
        modifier = modifier
    )
}
