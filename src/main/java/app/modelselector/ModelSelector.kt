/*
 * Draws the model picker from a ModelSelectorState and reports every tap as a ModelSelectorEvent.
 * It changes nothing itself, so opening, closing and selecting show only once the caller updates
 * the state.
 */
package app.modelselector

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.grok2.ModelSelectorState
import app.theme2.currentTheme
import com.x.grok.conversation.ModelSelectorEvent
import dev.chrisbanes.haze.HazeState

/**
 * The model picker: the selected model's title, which opens the list of offered models; a tap on
 * one selects it, and new messages go to it. A model locked behind SuperGrok shows with its badge,
 * and a tap on it offers the upgrade.
 */
@Composable
fun ModelSelector(
    state: ModelSelectorState,
    hazeState: HazeState?,
    modifier: Modifier?,
    onEvent: (ModelSelectorEvent) -> Unit,
) {
    // The theme's primary colour, cast to Color, is used for all text.
    val foreground = currentTheme.primary.value as Color
    Box(modifier ?: Modifier) {
        Text(
            state.selectedModel.title,
            color = foreground,
            modifier = Modifier.clickable { onEvent(ModelSelectorEvent.Open) }.padding(horizontal = 12.dp, vertical = 8.dp),
        )
        // The menu shows exactly when state.isExpanded is true; a dismiss only sends an event.
        DropdownMenu(expanded = state.isExpanded, onDismissRequest = { onEvent(ModelSelectorEvent.Dismiss) }) {
            for (model in state.models) {
                // The check mark goes to the model that equals selectedModel.
                val mark = if (model == state.selectedModel) "  ✓" else ""
                DropdownMenuItem(
                    text = { Text(model.title + mark, color = foreground) },
                    onClick = { onEvent(ModelSelectorEvent.ModelSelected(model.modelId)) },
                )
            }
            for (model in state.lockedModels) {
                // Every locked model sends the same UpgradeClicked, without its id.
                DropdownMenuItem(
                    text = { Text(model.title + "  · " + stringResource(R.string.premium_badge), color = foreground) },
                    onClick = { onEvent(ModelSelectorEvent.UpgradeClicked) },
                )
            }
        }
    }
}
