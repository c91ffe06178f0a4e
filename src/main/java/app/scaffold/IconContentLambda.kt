/*
 * Defines three composable lambdas, each drawing a TextBlock that pairs an icon from IconResources
 * with a localized string, all with the same 4 dp vertical padding.
 */
package app.scaffold

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common.IconResources

/**
 * As a value of composable function type, this can be passed straight to any slot parameter, and
 * stringResource resolves only when the lambda is composed.
 */
val noActivitiesContent: @Composable () -> Unit = {
    TextBlock(
        image = IconResources.noActivitiesIcon,
        text = stringResource(R.string.no_activities),
        modifier = Modifier.padding(vertical = 4.dp)
    )
}

val headlineContent: @Composable () -> Unit = {
    TextBlock(
        image = IconResources.headlineIcon,
        text = stringResource(R.string.screen_headline),
        modifier = Modifier.padding(vertical = 4.dp)
    )
}

val errorMessageContent: @Composable () -> Unit = {
    TextBlock(
        image = IconResources.errorMessageIcon,
        text = stringResource(R.string.screen_error_message),
        modifier = Modifier.padding(vertical = 4.dp)
    )
}
