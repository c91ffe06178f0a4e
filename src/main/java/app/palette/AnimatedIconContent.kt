/*
 * Supplies an AnimatedContent body that shows, for a true flag, a 20dp progress indicator and
 * otherwise a 20dp static browse icon, both tinted with the theme's outline color.
 */
package app.palette

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.R
import androidx.compose.material3.CircularProgressIndicator
import app.theme2.ThemeUtils
import app.ui.common.ComposeBaseItem.Companion.IconWithLabel
import app.ui.common.IconPainter

val AnimatedIconContent: @Composable AnimatedContentScope.(Boolean) -> Unit = { isInCall ->
    val iconModifier = Modifier.size(20.dp)
    when {
        isInCall -> Row {
            // The 2dp padding sits inside the shared 20dp size, so the ring draws at 16dp while
            // the static icon fills all 20dp.
            CircularProgressIndicator(
                strokeWidth = 2.dp,
                color = ThemeUtils.primaryProvider.current.outline(),
                modifier = iconModifier.padding(2.dp)
            )
        }
        else -> Row {
            IconWithLabel(
                icon = IconPainter(R.drawable.ic_animated_browse_content, false),
                null,
                modifier = iconModifier,
                tint = ThemeUtils.primaryProvider.current.outline()
            )
        }
    }
}
