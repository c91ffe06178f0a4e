/*
 * Composable body that draws one icon with a localized content description and the current
 * ThemeColors primaryValue, but only when visible and dismissible are both true.
 */
package app.expandable

import androidx.compose.runtime.Composer
import app.R
import app.theme2.ThemeColors
import app.theme2.ThemeUtils
import app.ui.common.ComposeBaseItem
import app.icons.IconResources
import app.compose.composeResources
import z0.*

class ConditionalBannerContent(val visible: Boolean, val dismissible: Boolean) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // If changed's two lowest bits equal 2 (changed = 6 gives 6 and 3 = 2) and y() returns
        // true, only O() runs; composer must be a z0.n_2.
        if ((changed and 3) == 2 && (composer as z0.n_2).y()) {
            (composer as z0.n_2).O()
        } else if (visible && dismissible) {
            val icon = IconResources.statusIcon
            val contentDescription = composeResources(composer).getString(R.string.content_description)
            val colorsLocal = ThemeUtils.primaryProvider
            ComposeBaseItem.IconWithLabel(
                icon,
                contentDescription,
                null,
                ((composer as z0.n_2).k(colorsLocal) as ThemeColors).primaryValue,
                false,
                composer,
                0,
                20
            )
        }
    }
}
