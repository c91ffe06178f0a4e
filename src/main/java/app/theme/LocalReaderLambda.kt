/*
 * Reads a Compose composition local chosen by variant: 0 yields the current LocalTextStyle, and
 * any other number yields the current LocalContentColor rebuilt from its packed value.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle

class LocalReaderLambda(
    private val variant: Int
) {
    @Composable
    operator fun invoke(): Any = when (variant) {
        0 -> LocalTextStyle.current
        else -> Color(LocalContentColor.current.value)
    }

    companion object {
        val LocalTextStyleReader = LocalReaderLambda(0)
        val LocalColorReader = LocalReaderLambda(1)
    }
}
