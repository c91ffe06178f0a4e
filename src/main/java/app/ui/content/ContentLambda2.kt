/*
 * Defers rendering of a string as a composable lambda with no arguments: mode 0 draws it with
 * TextContent and any other mode with LabelContent. Both paths set bit 0 on the stored flags
 * through ChangedFlags.update.
 */
package app.ui.content

import androidx.compose.runtime.Composer
import app.ui.label.LabelContent
import app.ui.text.TextContent
import ui.runtime.ChangedFlags

class ContentLambda2(
    val text: String,
    val changedFlags: Int,
    val mode: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, value: Int) {
        when (mode) {
            0 -> {
                val i = ChangedFlags.update(changedFlags or 1)
                TextContent.render(text, composer, i)
            }

            else -> {
                val i = ChangedFlags.update(changedFlags or 1)
                LabelContent.render(text, composer, i)
            }
        }
    }
}
