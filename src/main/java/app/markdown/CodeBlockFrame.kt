/*
 * Draws a code block's frame in lowered composable form: it builds the frame as a composable
 * lambda and calls that lambda with the caller's composer and changed flags.
 */
package app.markdown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.preview.CodeBlockScope

/**
 * The body frame of a code block (BorderedSurface.TextCard draws the code in it): the full width,
 * on a faint tint of the content colour. [highlighted] deepens the tint. Lowered form.
 */
@Suppress("UNCHECKED_CAST")
fun CodeBlockFrame(scope: CodeBlockScope, highlighted: Boolean, content: ComposableLambda, composer: Composer, changed: Int) {
    // The alpha is 0.12 when highlighted and 0.05 otherwise, so on a black content colour the tint
    // is 12% or 5% black. The casts rely on a composable lambda taking a composer and flags at run
    // time.
    val frame: @Composable () -> Unit = {
        val tint = LocalContentColor.current.copy(alpha = if (highlighted) 0.12f else 0.05f)
        Box(Modifier.fillMaxWidth().background(tint)) {
            (content as @Composable () -> Unit)()
        }
    }
    (frame as (Composer, Int) -> Unit)(composer, changed)
}
