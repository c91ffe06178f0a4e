/*
 * Shows the traffic banner from the banner component's state flow, and records the close tap back
 * into that same flow.
 */
package app.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.theme2.currentTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The traffic banner above the app's pages: the remote config's content while the config enables
 * it, until the user closes it; the state keeps it dismissed for as long as the app runs.
 */
@Composable
fun TrafficBanner(banner: BannerComponent) {
    // The cast to MutableStateFlow is what lets the close button write the dismissed flag back
    // into the component's state.
    @Suppress("UNCHECKED_CAST")
    val state = banner.state as MutableStateFlow<ErrorBannerState>
    val shown by state.collectAsState()
    val content = shown.content
    // Nothing is drawn when the config turns the banner off, when the user has closed it, or when
    // there is no text to show.
    if (!shown.enabled || shown.dismissed || content == null) return
    // The row fills the width, with the container colour behind it and 16dp at its start.
    Row(
        Modifier.fillMaxWidth().background(currentTheme.container.value as Color).padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight of 1f lets the text take all the space the button leaves, which pushes Close
        // to the end.
        Text(content, Modifier.weight(1f), color = currentTheme.primary.value as Color)
        // update copies the state with dismissed set, so every collector then hides the banner.
        TextButton({ state.update { it.copy(dismissed = true) } }) { Text(stringResource(R.string.close)) }
    }
}
