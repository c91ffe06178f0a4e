/*
 * Shows an icon with a label chosen by variant: 0 gives the primary icon without text, and any
 * other value gives the secondary icon with the text_composable_text string.
 */
package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.components.IconWithLabel
import app.icons.AppIcons

internal class TextComposable(private val variant: Int) {

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> IconWithLabel(
                AppIcons.primary,
                null,
            )

            else -> IconWithLabel(
                AppIcons.secondary,
                stringResource(R.string.text_composable_text),
            )
        }
    }

    /**
     * Shared instances for the two variants, so callers need not construct their own.
     */
    companion object {
        val defaultInstance = TextComposable(variant = 0)
        val secondaryInstance = TextComposable(variant = 1)
    }
}
