/*
 * Chooses one composable by switchIndex and passes it the same modifier and content. Values 0 to 5
 * map to fixed choices, and any other value, including negatives, falls back to
 * DataStoreFactory.sectionHeader. For example, 6 or -1 both reach the fallback.
 */
package app.conversation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.colorPalette
import app.ui.common.ComposeBaseItem
import app.ui.shapePalette
import app.ui.typographyPalette
import widgets.DataStoreFactory

@Composable
fun ComposableSlot(
    switchIndex: Int,
    modifier: Modifier,
    content: () -> Unit
) {
    when (switchIndex) {
        0 -> colorPalette(modifier, content)
        1 -> typographyPalette(modifier, content)
        2 -> shapePalette(modifier, content)
        3 -> ComposeBaseItem.UpsellButton(modifier, content)
        4 -> ComposeBaseItem.UpsellTextButton(modifier, content)
        5 -> ComposeBaseItem.PremiumUpsellButton(modifier, content)
        else -> DataStoreFactory.sectionHeader(modifier, content)
    }
}
