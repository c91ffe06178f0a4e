/*
 * Defines a private composable lambda that shows one string-resource message inside a row that
 * spaces its children 8dp apart.
 */
package subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R

private val EmptyStateContent: @Composable () -> Unit =
    {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(text = stringResource(R.string.empty_state_content_text))
        }
    }
