/*
 * Provides a value to the given content: type 0 treats it as a TextStyle through ProvideTextStyle,
 * and any other type treats it as the LocalContentColor, matching the variants of
 * LocalReaderLambda.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.CompositionLocalProvider

class ThemedContentLambda(
    val type: Int
) {
    @Composable
    operator fun invoke(
        value: Any,
        content: @Composable () -> Unit
    ) {
        when (type) {
            // The cast throws ClassCastException when value does not match the class this type
            // expects.
            0 -> ProvideTextStyle(
                value as TextStyle,
                content
            )

            else -> CompositionLocalProvider(
                LocalContentColor provides
                    (value as Color)
            ) { content() }
        }
    }

    companion object {
        val TextStyleContent = ThemedContentLambda(0)
        val ColorContent = ThemedContentLambda(1)
    }
}
