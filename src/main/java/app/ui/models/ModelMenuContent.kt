package app.ui.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.BoxMeasureState
import app.ui.common.ComposeBaseItem.Companion.ModelListContent

/** The open model menu's entries (ComposeBaseItem.HazeBottomSheet): a click becomes a menu event. */
@Composable
fun ModelMenuContent(state: BoxMeasureState, onEvent: (ModelMenuEvent) -> Unit) =
    ModelListContent(
        state.items,
        { onEvent(ModelMenuEvent.ModelClicked(it)) },
        { onEvent(ModelMenuEvent.UpsellClicked) },
        Modifier,
    )
