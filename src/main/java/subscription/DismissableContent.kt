package subscription

import androidx.compose.runtime.Composable
import components.ColoredSurface
import dialogs.SubscriptionDialog
import graphics.ColorValue

/**
 * Renders the subscription dialog on a colored surface; the dialog dismisses through the view model.
 */
@Composable
private fun DismissableContent(viewModel: SubscriptionViewModel) {
    ColoredSurface(color = ColorValue.surface) {
        // Dismissal goes to the view model rather than being handled here, so this composable
        // keeps no dialog state.
        SubscriptionDialog.Content(onDismiss = viewModel::dismiss)
    }
}
