/*
 * Supplies the scaffold content lambda: a black box with bottom-centered alignment, holding a lazy
 * column that lists the subscription items and is inset by whatever padding the caller passes.
 */
package subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal val SubscriptionContent: @Composable (PaddingValues) -> Unit = { padding ->
    BoxWithConstraints(
        modifier = Modifier.background(Color.Black),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Using the passed padding as content padding keeps the first and last items clear of the
        // scaffold's bars while letting the list scroll beneath them.
        LazyColumn(contentPadding = padding, content = subscriptionItems)
    }
}
