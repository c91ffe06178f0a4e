package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.work.WorkUtils
import compose.ComposeUtils
import material.LocalContentColor
import material.TextComponent

/**
 * Selects one of two content wrappers by type: 0 applies a text style, any other value applies a
 * content color.
 */
class ThemedContentLambda(
    val type: Int
) {
    @Composable
    operator fun invoke(
        value: Any,
        content: @Composable () -> Unit
    ) {
        // The value is cast without checking, so type 0 needs a TextStyle and any other type needs
        // a Color, or invoke throws ClassCastException.
        when (type) {
            0 -> TextComponent(
                value as TextStyle,
                content
            )

            else -> ComposeUtils.provideLocal(
                WorkUtils.toStateFlow(
                    (value as Color).value,
                    LocalContentColor
                )
            ) { content() }
        }
    }

    companion object {
        val TextStyleContent = ThemedContentLambda(0)
        val ColorContent = ThemedContentLambda(1)
    }
}
