/*
 * Stores the ten values that Content passes on to AppTopAppBar, so a top bar can be configured up
 * front and drawn later. The values go positionally in declaration order, so reordering the
 * constructor or the callee's parameters would silently swap same-typed arguments such as the
 * three colors or the two flags.
 */
package app.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.appbars.AppTopAppBar

class TopAppBarLambda(
    val title: @Composable () -> Unit,
    val modifier: Modifier,
    val navigationIcon: (@Composable () -> Unit)?,
    val actions: (@Composable () -> Unit)?,
    val content: (@Composable RowScope.() -> Unit)?,
    val containerColor: Color,
    val contentColor: Color,
    val scrolledContainerColor: Color,
    val expanded: Boolean,
    val visible: Boolean
) {
    @Composable
    fun Content() {
        AppTopAppBar(
            title,
            modifier,
            navigationIcon,
            actions,
            content,
            containerColor,
            contentColor,
            scrolledContainerColor,
            expanded,
            visible
        )
    }
}
