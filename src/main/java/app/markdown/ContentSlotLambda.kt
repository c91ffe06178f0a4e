/*
 * Forwards a composable slot to its stored content, in one of two calling shapes picked by mode.
 */
package app.markdown

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Hands a composable slot on (BorderedSurface's section card): mode 7 calls the row content
 * [content] with the row's scope (SectionCard draws it in a Row), mode 8 calls [content] as it is
 * (BoxWithBackground's content under its content colour).
 */
@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class ContentSlotLambda(private val content: ComposableLambda, private val mode: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Every mode other than 7 takes the plain path. There, changed and 0xe keeps bits 1 to 3,
        // so 23 becomes 6.
        when (mode) {
            // RowScopeInstance is the shared row scope, and 6 is passed as the flags whatever
            // changed holds.
            7 -> content.invoke(androidx.compose.foundation.layout.RowScopeInstance as RowScope, composer, 6)
            else -> content.invoke(composer, changed and 0xe)
        }
    }
}
