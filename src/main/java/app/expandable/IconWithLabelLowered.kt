/*
 * Rebuilds the composable call from its packed arguments and runs it against the given composer
 * and change flags. The defaults bits swap in the declared defaults, and the tint's Long bits are
 * read back unchanged as the Color's packed value.
 */
package app.expandable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.common.ComposeBaseItem
import app.ui.common.IconPainter

/**
 * ComposeBaseItem.IconWithLabel in lowered form, as ConditionalBannerContent calls it (kept in
 * this package, where its call sees it): the tint packed, bit 2 of [defaults] leaves out
 * [modifier], bit 4 [dynamicTypeScaling].
 */
@Suppress("UNCHECKED_CAST")
fun ComposeBaseItem.Companion.IconWithLabel(
    icon: IconPainter,
    description: String?,
    modifier: Modifier?,
    tint: Long,
    dynamicTypeScaling: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // For example, defaults 4 gives the plain Modifier whatever modifier holds, and 20 also forces
    // dynamicTypeScaling to false. With that bit clear, a null modifier still falls back to
    // Modifier.
    val content: @Composable () -> Unit = {
        ComposeBaseItem.IconWithLabel(
            icon,
            description,
            if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
            Color(tint.toULong()),
            if (defaults and 16 != 0) false else dynamicTypeScaling,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
