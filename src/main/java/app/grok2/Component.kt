/*
 * Lets each layer draw whatever it wraps by calling Content with a modifier, which the layer may
 * hand down.
 */
package app.grok2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A component that draws itself: the app shell GrokActivity shows (its root content draws it) and
 * the layers under it down to the root stack, each drawing the one it holds.
 */
interface Component {
    @Composable
    fun Content(modifier: Modifier)
}
