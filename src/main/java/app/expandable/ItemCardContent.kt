/*
 * Composable body that hands every stored value unchanged to ComposeBaseItem.TitledActionItem.
 */
package app.expandable

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.ComposeBaseItem

class ItemCardContent(
    val title: String,
    val subtitle: String,
    val enabled: Boolean,
    val selected: Boolean,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val onLongClick: () -> Unit,
    val showIcon: Boolean,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 is forced on in the stored changedFlags before z0.b_2.B sees them, so a stored
        // value of 4 reaches B as 5 and 5 stays 5.
        val updatedFlags = z0.b_2.B(changedFlags or 1)
        ComposeBaseItem.TitledActionItem(
            title = title,
            subtitle = subtitle,
            enabled = enabled,
            selected = selected,
            onClick = onClick,
            modifier = modifier,
            onLongClick = onLongClick,
            showIcon = showIcon,
            composer,
            updatedFlags,
        )
    }
}
