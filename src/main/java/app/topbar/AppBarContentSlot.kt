/*
 * Wraps optional RowScope content and picks its row layout by an integer kind when Content is
 * called.
 */
package app.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.layout.ActionsSpacer

class AppBarContentSlot(val kind: Int, val content: (@Composable RowScope.() -> Unit)?) {
    @Composable
    fun RowScope.Content() {
        when (kind) {
            0 -> {
                content?.invoke(this)
            }

            else -> {
                // Any nonzero kind, negative included, gets the spacer; null content then leaves
                // only the spacer.
                ActionsSpacer()
                content?.invoke(this)
            }
        }
    }
}
