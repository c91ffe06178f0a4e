/*
 * Holds three ready-made composable slots: an illustration icon, the app-name title and the
 * description body. Each is built once as a lambda, so callers pass the same instance wherever a
 * content parameter is wanted.
 */
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.common.ComposeBaseItem
import app.ui.common.IconPainter
import theme.ComposeExtensions

object ContentLambdas {
    @JvmField
    val iconContent: @Composable () -> Unit = {
        ComposeBaseItem.IconWithLabel(
            IconPainter(R.drawable.relationship_golden_hour_illustration, false),
            null
        )
    }

    @JvmField
    val titleContent: @Composable () -> Unit = {
        Text(
            stringResource(R.string.global_app_name),
            style = ComposeExtensions.textStyles().titleStyle
        )
    }

    @JvmField
    val bodyContent: @Composable () -> Unit = {
        Text(
            stringResource(R.string.app_description),
            style = ComposeExtensions.textStyles().bodyStyle
        )
    }
}
