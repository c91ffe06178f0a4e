package app.ui.models

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import app.R

/** A model the user can pick in the model menu. */
data class ModelOption(
    val title: String,
    val description: String?,
    val isPremium: Boolean,
    val allowClick: Boolean,
    val isSelected: Boolean,
)

/** A divider line between groups of the model menu. */
object ModelDivider

/** The menu entry offering the premium plan. */
object PremiumUpsell

/** What the user did in the model menu. */
sealed interface ModelMenuEvent {
    data object Dismissed : ModelMenuEvent

    data object MenuClicked : ModelMenuEvent

    data class ModelClicked(val option: ModelOption) : ModelMenuEvent

    data object UpsellClicked : ModelMenuEvent
}

/** A model's title, with its description below it in a dimmer style. */
@Composable
fun ModelTitleText(title: String, description: String?, isPremium: Boolean) {
    Column {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        if (description != null) {
            Text(description, modifier = Modifier.alpha(0.6f), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A check on the selected model, and the premium mark on premium ones. */
@Composable
fun TrailingBadge(isSelected: Boolean, isPremium: Boolean) {
    if (isPremium) {
        Text(stringResource(R.string.premium_badge), style = MaterialTheme.typography.labelSmall)
    } else if (isSelected) {
        Text("\u2713")
    }
}

@Composable
fun PremiumUpsellText() {
    Text(stringResource(R.string.premium_upsell))
}

@Composable
fun UpsellButtonText() {
    Text(stringResource(R.string.upsell_button))
}

@Composable
fun UpsellButtonIcon() {
    Text("\u2192")
}

@Composable
fun UpsellTextButtonText() {
    Text(stringResource(R.string.upsell_text_button))
}

@Composable
fun UpsellTextButtonIcon() {
    Text("\u203a")
}
