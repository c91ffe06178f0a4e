/*
 * Holds a text and a modifier and, when called with a Composer, renders them through one of six
 * text composables chosen by mode. Every branch passes the same text, modifier and flag
 * computation, so only the target composable differs.
 */
package app.conversation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.captionText
import app.chat3.MessageText
import app.runtime.ComposeFlags
import app.surface.BorderedSurface
import chat.ui.LatexText
import subscription.PlanHeader
import subscription.PlanLabel
import kotlin.jvm.internal.Lambda

class TextComposableLambda(
    @JvmField val text: String,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val mode: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val mode = this.mode
        // Modes 0 to 4 pick captionText, PlanHeader, PlanLabel, LatexText and BorderedSurface; any
        // other mode renders MessageText. The stored changed value gets bit 1 set before
        // ComposeFlags.update, so 2 becomes 3.
        when (mode) {
            0 -> {
                val updated = ComposeFlags.update(changed or 1)
                val modifier = this.modifier
                captionText(text, modifier, composer, updated)
            }
            1 -> {
                val updated = ComposeFlags.update(changed or 1)
                PlanHeader(text, this.modifier, composer, updated)
            }
            2 -> {
                val updated = ComposeFlags.update(changed or 1)
                PlanLabel(text, this.modifier, composer, updated)
            }
            3 -> {
                val updated = ComposeFlags.update(changed or 1)
                LatexText(text, this.modifier, composer, updated)
            }
            4 -> {
                val updated = ComposeFlags.update(changed or 1)
                BorderedSurface(text, this.modifier, composer, updated)
            }
            else -> {
                val updated = ComposeFlags.update(changed or 1)
                MessageText(text, this.modifier, composer, updated)
            }
        }
    }
}
