/*
 * Stores the nine values that Content forwards to AppTopAppBarWrapper, so the wrapper bar can be
 * set up before composition. They go positionally in constructor order, so the three colors and
 * the pinned and enabled flags must stay aligned with the callee's parameter order.
 */
package app.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.appbars.AppTopAppBarWrapper

class TopAppBarWrapperLambda(
    val modifier: Modifier,
    val title: (@Composable () -> Unit)?,
    val navigationIcon: (@Composable RowScope.() -> Unit)?,
    val containerColor: Color,
    val contentColor: Color,
    val scrolledContainerColor: Color,
    val pinned: Boolean,
    val enabled: Boolean,
    val actions: @Composable () -> Unit
) {
    @Composable
    fun Content() {
        AppTopAppBarWrapper(
            modifier,
            title,
            navigationIcon,
            containerColor,
            contentColor,
            scrolledContainerColor,
            pinned,
            enabled,
            actions
        )
    }
}
