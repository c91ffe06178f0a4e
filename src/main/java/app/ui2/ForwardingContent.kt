/*
 * Stores a flag, a modifier and an integer, and when invoked as a composable passes all three, in
 * that order, to ComposeBaseItem.SwitchRow.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.ComposeBaseItem

class ForwardingContent(
    enabled: Boolean,
    modifier: Modifier,
    value: Int
) {
    val enabled: Boolean
    val modifier: Modifier
    val value: Int

    init {
        this.enabled = enabled
        this.modifier = modifier
        this.value = value
    }

    @Composable
    operator fun invoke() {
        ComposeBaseItem.SwitchRow(this.enabled, this.modifier, this.value)
    }
}
