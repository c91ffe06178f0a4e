/*
 * Supplies two content lambdas for AnimatedContent, each switching on a Boolean target state. The
 * status content shows a 20dp spinner while loading and a 20dp drawable icon otherwise, both in
 * the theme's outline colour and followed by r(). The selection content shows dimmed dots when
 * selected and an add icon otherwise, both in the container colour. Colours are read from
 * primaryProvider.current each time the content composes.
 */
package app.ui.browse

import android.support.v4.media.session.r
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.R
import icons.AppIcons
import icons.ResourceIcon
import indicators.TabSelectDots
import loading.loadingSpinner
import app.theme2.ThemeUtils.primaryProvider
import widgets.IconWithLabel

// Shows a spinner while loading, otherwise a static icon.
val browseStatusContent: @Composable AnimatedContentScope.(Boolean) -> Unit = { loading ->
    if (loading) {
        Row {
            loadingSpinner(size = 20, color = primaryProvider.current.outlineValue, modifier = Modifier)
            r()
        }
    } else {
        Row {
            IconWithLabel(ResourceIcon(R.drawable.ic_animated_browse_content, false), null, Modifier.size(20.dp), primaryProvider.current.outlineValue)
            r()
        }
    }
}

val selectionIconContent: @Composable AnimatedContentScope.(Boolean) -> Unit = { selected ->
    if (selected) {
        // Padding after size keeps the outer box at 21dp, the same as the unselected icon, and
        // leaves 21 - 2×2 = 17dp for the dots.
        val modifier = Modifier.size(21.dp).padding(2.dp)
        TabSelectDots(size = 2.dp, color = primaryProvider.current.containerValue.copy(alpha = 0.6f), modifier = modifier)
    } else {
        IconWithLabel(AppIcons.Add, null, Modifier.size(21.dp), primaryProvider.current.containerValue)
    }
}
