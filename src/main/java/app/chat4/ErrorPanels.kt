/*
 * Both composables lay out their parts in a Column with 8 dp of vertical padding and color the
 * main text with the theme's error color. Buttons appear only when their flag is set, and each one
 * just calls its callback. No state is kept here: the caller decides when retry or upgrade
 * applies.
 */
package app.chat4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R

/*
 * The notices a chat row shows under a message that got no answer: ErrorRetryContent's error card
 * (a failed or limited answer) and ErrorPanelContent's panel (a moderated image).
 */

/**
 * A notice with its text; the retry button shows only while the notice may be retried (it is on
 * the last row).
 */
@Composable
fun ErrorRetryPanel(text: String, onRetry: () -> Unit, showRetry: Boolean, modifier: Modifier?) {
    // A null modifier falls back to full width. The vertical padding is added on top of either
    // modifier.
    Column((modifier ?: Modifier.fillMaxWidth()).padding(vertical = 8.dp)) {
        Text(text, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.error)
        // When showRetry is false, only the text is drawn and onRetry is never reached.
        if (showRetry) {
            TextButton(onClick = onRetry) { Text(stringResource(R.string.retry)) }
        }
    }
}

/**
 * An error card: its title and message, an optional icon, the retry button while the error may be
 * retried, and the upgrade action when the error is a limit the upgrade lifts. The labels default to
 * "Retry" and "Upgrade".
 */
@Composable
fun BadgeComposable(
    title: String,
    message: String,
    modifier: Modifier,
    icon: ImageVector?,
    showRetry: Boolean,
    showUpgrade: Boolean,
    onRetry: () -> Unit,
    onAction: () -> Unit,
    retryLabel: String?,
    actionLabel: String?,
) {
    // The caller's modifier is used as given, with no full-width default, so the card's width is
    // up to the caller.
    Column(modifier.padding(vertical = 8.dp)) {
        Row {
            // With no icon, the title starts at the card's start edge.
            if (icon != null) {
                Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.error, modifier = Modifier.padding(end = 8.dp))
            }
            Text(title, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.error)
        }
        // An empty message draws nothing, so the card shows just the title row and the buttons.
        if (message.isNotEmpty()) {
            Text(message, style = MaterialTheme.typography.bodySmall)
        }
        // Both buttons share one row. When neither flag is set, the row is empty.
        Row {
            if (showRetry) {
                // A null retryLabel falls back to the R.string.retry resource.
                TextButton(onClick = onRetry) { Text(retryLabel ?: stringResource(R.string.retry)) }
            }
            if (showUpgrade) {
                // A null actionLabel falls back to the R.string.upsell_button resource.
                TextButton(onClick = onAction) { Text(actionLabel ?: stringResource(R.string.upsell_button)) }
            }
        }
    }
}
