package app.appbars

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun barColors(containerColor: Color, contentColor: Color, scrolledContainerColor: Color): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(
        containerColor = containerColor,
        scrolledContainerColor = scrolledContainerColor,
        navigationIconContentColor = contentColor,
        titleContentColor = contentColor,
        actionIconContentColor = contentColor,
    )

/**
 * The app's top bar: [title] with an optional [navigationIcon], then the [actions] and the row
 * [content] at its end, in the given colours. [expanded] shows the taller bar with the title
 * under the icons; nothing is drawn while [visible] is false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier,
    navigationIcon: (@Composable () -> Unit)?,
    actions: (@Composable () -> Unit)?,
    content: (@Composable RowScope.() -> Unit)?,
    containerColor: Color,
    contentColor: Color,
    scrolledContainerColor: Color,
    expanded: Boolean,
    visible: Boolean,
) {
    if (!visible) return
    val colors = barColors(containerColor, contentColor, scrolledContainerColor)
    val navigation: @Composable () -> Unit = { navigationIcon?.invoke() }
    val trailing: @Composable RowScope.() -> Unit = {
        actions?.invoke()
        content?.invoke(this)
    }
    if (expanded) {
        MediumTopAppBar(title = title, modifier = modifier, navigationIcon = navigation, actions = trailing, colors = colors)
    } else {
        TopAppBar(title = title, modifier = modifier, navigationIcon = navigation, actions = trailing, colors = colors)
    }
}

/**
 * A top bar around [actions]: optional [title] and row [navigationIcon], in the given colours.
 * [pinned] picks the scroll behaviour that keeps the bar in place over the one that lets it scroll
 * away and come back, and [enabled] whether scrolling may move it. The behaviour moves the bar only
 * through the content's nested scroll, and this wrapper isn't handed the content, so the bar stays.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopAppBarWrapper(
    modifier: Modifier,
    title: (@Composable () -> Unit)?,
    navigationIcon: (@Composable RowScope.() -> Unit)?,
    containerColor: Color,
    contentColor: Color,
    scrolledContainerColor: Color,
    pinned: Boolean,
    enabled: Boolean,
    actions: @Composable () -> Unit,
) {
    val scrollBehavior = if (pinned) {
        TopAppBarDefaults.pinnedScrollBehavior(canScroll = { enabled })
    } else {
        TopAppBarDefaults.enterAlwaysScrollBehavior(canScroll = { enabled })
    }
    TopAppBar(
        title = { title?.invoke() },
        modifier = modifier,
        navigationIcon = { navigationIcon?.let { Row(content = it) } },
        actions = { actions() },
        colors = barColors(containerColor, contentColor, scrolledContainerColor),
        scrollBehavior = scrollBehavior,
    )
}
