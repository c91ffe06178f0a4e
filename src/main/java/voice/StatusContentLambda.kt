package voice

import androidx.compose.runtime.Composable
import app.ui.common.ComposeBaseItem
import icons.IconResources
import material.Text
import resources.StringResources
import theme.ComposeExtensions

/**
 * Composable content lambdas that capture no state.
 */
object StatusContentLambda {
    /** Icon display. */
    val iconContent: @Composable () -> Unit = {
        ComposeBaseItem.IconWithLabel(IconResources.statusIcon, null)
    }

    /** Primary text. */
    val primaryText: @Composable () -> Unit = {
        Text(
            text = StringResources.getString(R.string.live_failed_message),
            style = ComposeExtensions.typography().headline,
        )
    }

    /** Secondary text. */
    val secondaryText: @Composable () -> Unit = {
        Text(
            text = StringResources.getString(R.string.live_generic_error),
            style = ComposeExtensions.typography().title,
        )
    }
}
