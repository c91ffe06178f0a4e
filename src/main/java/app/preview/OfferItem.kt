/*
 * Runs one of several composable bodies behind an untyped two-argument function, chosen by kind;
 * only kind 19 is handled.
 */
package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Composable lambda bodies taking (composer, changed); kind selects which one runs.
 * Kind 19: provideTheme's content, run inside the theme's CompositionLocalProvider.
 */
class OfferItem(val first: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // The arguments arrive untyped, so a non-Composer or non-Number argument throws.
        val changed = (changedArg as Number).toInt()
        when (kind) {
            19 -> {
                // Bits 0 and 1 equal to 2: nothing changed, so the body may be skipped.
                if ((changed and 3) != 2 || !composer.skipping) {
                    (first as ComposableLambda).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        // It returns Unit to fit the Any? result type; an unknown kind has already thrown by this
        // point.
        return Unit
    }
}
