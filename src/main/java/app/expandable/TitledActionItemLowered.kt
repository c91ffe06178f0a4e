/*
 * Forwards every argument unchanged and runs the call against the given composer. No default bits
 * are read here, so every argument must be supplied.
 */
package app.expandable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.ComposeBaseItem

/**
 * ComposeBaseItem.TitledActionItem in lowered form, under the parameter names ItemCardContent
 * gives it (kept in this package, where its call sees it); the arguments go on in the same order
 * (title, description, isPremium, allowClick, onClick, modifier, onUpsellClick, isSelected), as
 * the lowered call passed them.
 */
@Suppress("UNCHECKED_CAST")
fun ComposeBaseItem.Companion.TitledActionItem(
    title: String,
    subtitle: String,
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    onLongClick: () -> Unit,
    showIcon: Boolean,
    composer: Composer,
    changed: Int,
) {
    // The arguments go on by position, not by name. subtitle fills the description slot, enabled
    // fills isPremium, selected fills allowClick, onLongClick fills onUpsellClick and showIcon
    // fills isSelected.
    val content: @Composable () -> Unit = {
        ComposeBaseItem.TitledActionItem(title, subtitle, enabled, selected, onClick, modifier, onLongClick, showIcon)
    }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
