/*
 * Holds four shared two-argument lambdas chosen by variant. Variants 0 to 2 take a composer and
 * flags and skip via O() when the low two flag bits equal 2 and y() is true. Otherwise they draw,
 * respectively, the subscription_footer text, the chat_delete text, or the STATUS icon labelled
 * no_conversations_placeholder. Variant 3 and above ignore the integer first argument and map an
 * ItemModel to a key exactly as ItemTextMapper variant 0 does.
 */
package app.conversation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.R
import app.keys.ItemKeys
import app.res.stringOf
import app.theme.typography
import app.theme2.ThemeColors
import app.theme2.ThemeUtils
import app.ui.common.ComposeBaseItem
import app.ui.common.IconPainter
import app.ui.common.IconResources
import kotlin.jvm.internal.Lambda
import z0.*

internal class StatusTextComposable(
    arity: Int,
    private val variant: Int,
) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = p1 as Composer
                // Masking with 3 keeps the low two bits: flags 2 may skip, while 0, 1 or 3 always
                // draw.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as z0.n_2).y()) {
                    (composer as z0.n_2).O()
                } else {
                    w0.h3_2.b(
                        stringOf(composer, R.string.subscription_footer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, typography(composer).f as v1.P, composer, 0, 0, 65534,
                    )
                }
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as z0.n_2).y()) {
                    (composer as z0.n_2).O()
                } else {
                    // Variants 0 and 1 differ only in the string resource and in the typography
                    // field used, f versus g.
                    w0.h3_2.b(
                        stringOf(composer, R.string.chat_delete), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, typography(composer).g as v1.P, composer, 0, 0, 65534,
                    )
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as z0.n_2).y()) {
                    (composer as z0.n_2).O()
                } else {
                    val icon: IconPainter = IconResources.STATUS
                    val colorsLocal: z0.V0_2 = ThemeUtils.primaryProvider
                    // The icon tint is onSurfaceValue from the ThemeColors held by
                    // primaryProvider, read at this point in composition.
                    val color = ((composer as z0.n_2).k(colorsLocal) as ThemeColors).onSurfaceValue
                    ComposeBaseItem.IconWithLabel(
                        icon,
                        stringOf(composer, R.string.no_conversations_placeholder),
                        androidx.compose.foundation.layout.c_2.j(Modifier, 16f),
                        color,
                        false,
                        composer,
                        384,
                        16,
                    )
                }
                Unit
            }
            else -> {
                (p1 as Number).toInt()
                // A SectionItem gives null and a ListItem gives ItemKeys.keyOf of its id. Any
                // other ItemModel subtype throws NoWhenBranchMatchedException.
                when (val item = p2 as ItemModel) {
                    is SectionItem -> null
                    is ListItem -> ItemKeys.keyOf(item.id)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    // All four instances use arity 2. TEXT_HEADER draws subscription_footer and TEXT_FOOTER draws
    // chat_delete, as their variants show.
    companion object {
        val TEXT_HEADER = StatusTextComposable(2, 0)
        val TEXT_FOOTER = StatusTextComposable(2, 1)
        val DIVIDER_ROW = StatusTextComposable(2, 2)
        val LABEL_MAPPER = StatusTextComposable(2, 3)
    }
}
