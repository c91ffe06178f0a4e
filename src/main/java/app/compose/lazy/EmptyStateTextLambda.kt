/*
 * Renders one of four fixed empty-state labels through TextViews.StyledText, each taken from a
 * string resource. The four companion singletons cover every variant. Variants 0 and 1 pass no
 * colour. Variants 2 and above read mutedTextColor from the palette supplied through the
 * composition.
 */
package app.compose.lazy

import androidx.compose.runtime.Composer
import app.R
import common.CommonViews
import controls.TextViews
import kotlin.jvm.internal.Lambda
import theme.ThemeLocals

class EmptyStateTextLambda(arity: Int, @JvmField val variant: Int) :
    Lambda<Unit>(arity), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Skips when the low two bits of p2 equal 2 and the composer reports it may skip. For
        // example, p2 = 2 can skip, while p2 = 3 always renders.
        if (p2 and 3 == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        when (variant) {
            0 -> TextViews.StyledText(
                CommonViews.resourceString(p1, R.string.screen_lambda_text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, p1, 0, 0, 131070
            )
            1 -> TextViews.StyledText(
                CommonViews.resourceString(p1, R.string.screen_lambda_text_2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, p1, 0, 0, 131070
            )
            2 -> {
                val text = CommonViews.resourceString(p1, R.string.empty_state_text_lambda_text_2)
                // The final mask 131066 is 131070 minus 4. That clears the bit for the third
                // argument, which is the colour passed here.
                TextViews.StyledText(
                    text, null, p1.consume(ThemeLocals.LocalPalette).mutedTextColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, p1, 0, 0, 131066
                )
            }
            else -> {
                val text = CommonViews.resourceString(p1, R.string.empty_state_text_lambda_text)
                TextViews.StyledText(
                    text, null, p1.consume(ThemeLocals.LocalPalette).mutedTextColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, p1, 0, 0, 131066
                )
            }
        }
    }

    /**
     * Shared instances; arity 2 matches the (Composer, Int) signature.
     */
    companion object {
        @JvmField val PLAIN_LABEL = EmptyStateTextLambda(2, 0)
        @JvmField val PLAIN_LABEL_ALT = EmptyStateTextLambda(2, 1)
        @JvmField val MUTED_LABEL = EmptyStateTextLambda(2, 2)
        @JvmField val MUTED_LABEL_ALT = EmptyStateTextLambda(2, 3)
    }
}
