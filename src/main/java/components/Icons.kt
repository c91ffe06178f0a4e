// Join of the app's icon composable under its obfuscated name (components.Icons.Icon), called in
// lowered form with an explicit Composer, the changed flags and a defaults mask (GUIDE.md): it is
// ComposeBaseItem.IconWithLabel (icon, description, modifier, tint, mirrored); each parameter whose
// bit is set in `default` takes IconWithLabel's own default; the tint arrives as a packed colour.
package components

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.common.ComposeBaseItem
import app.ui.common.IconPainter

object Icons {
    @JvmStatic
    fun Icon(
        icon: IconPainter, description: String?, modifier: Modifier?, tint: Long, mirrored: Boolean,
        composer: Composer, changed: Int, default: Int
    ) {
        // Tests one bit of the defaults mask: with default 12, bits 2 and 3 are set, so the plain
        // Modifier and the local content colour replace the passed modifier and tint.
        fun d(bit: Int) = default and (1 shl bit) != 0
        // A mirrored value whose bit is not set goes to IconWithLabel's dynamicTypeScaling, and a
        // null modifier falls back to Modifier even when its bit is clear.
        val content: @Composable () -> Unit = {
            ComposeBaseItem.IconWithLabel(
                icon = icon,
                description = description,
                modifier = if (d(2)) Modifier else modifier ?: Modifier,
                tint = if (d(3)) LocalContentColor.current else Color(tint.toULong()),
                dynamicTypeScaling = if (d(4)) false else mirrored,
            )
        }
        // Invoking the lambda as a two-argument function hands it the caller's composer and
        // changed flags directly.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
