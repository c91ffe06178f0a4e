/*
 * Wraps the history page's own drawing in a column topped by an end-aligned Settings button, whose
 * click goes to the component's onSettingsClick.
 */
package grok.history.list.ui

import L9.DefaultGrokHistoryComponent
import android.support.v4.media.session.b_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The history page as the history root draws it: a settings button above the page's own drawing
 * (b_2.a: the search field and the lists).
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun HistoryScreen(
    scope: SharedTransitionScope,
    component: DefaultGrokHistoryComponent,
    animScope: AnimatedVisibilityScope,
    modifier: Modifier,
) {
    Column(modifier) {
        // The End arrangement keeps the single button at the row's trailing edge.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = component::onSettingsClick) { Text("Settings") }
        }
        // weight(1f) gives the page all the height left under the button row, so the button stays
        // fixed while the page fills the rest.
        b_2.a(component, Modifier.weight(1f))
    }
}
