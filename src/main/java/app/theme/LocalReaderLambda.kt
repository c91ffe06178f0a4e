package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import material.LocalContentColor
import material.TextComponent

class LocalReaderLambda(
    private val variant: Int
) {
    @Composable
    operator fun invoke(): Any = when (variant) {
        0 -> TextComponent.LocalTextStyle.current
        else -> Color(LocalContentColor.current.value)
    }

    companion object {
        val LocalTextStyleReader = LocalReaderLambda(0)
        val LocalColorReader = LocalReaderLambda(1)
    }
}
