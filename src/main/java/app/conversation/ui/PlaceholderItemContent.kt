/*
 * Supplies two shared lazy-item bodies chosen by variant. Each skips via O() when bits 0x11 of its
 * flags equal 16 and y() is true. Variant 0 (HEADER_ITEM) shows Placeholders.emptyMessage with the
 * new-conversation and no-conversations strings. Variant 1 (FOOTER_ITEM) shows the loading string
 * in the theme's containerValue color with typography i_2.
 */
package app.conversation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.R
import app.placeholder.Placeholders
import app.res.stringOf
import app.theme.typography
import app.theme2.ThemeColors
import app.theme2.ThemeUtils
import kotlin.jvm.internal.Lambda
import z0.*

internal class PlaceholderItemContent(
    arity: Int,
    private val variant: Int,
) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        when (variant) {
            0 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as z0.n_2).y()) {
                    (composer as z0.n_2).O()
                } else {
                    // chat_new_conversation goes before the composer and chat_no_conversations
                    // after it, so the two resource ids are positional and must not be swapped.
                    Placeholders.emptyMessage(
                        androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                        R.string.chat_new_conversation,
                        composer,
                        R.string.chat_no_conversations,
                        384,
                    )
                }
            }
            else -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as z0.n_2).y()) {
                    (composer as z0.n_2).O()
                } else {
                    val message = stringOf(composer, R.string.conversations_loading)
                    val colorsLocal: z0.V0_2 = ThemeUtils.primaryProvider
                    // The color comes from the composer's k lookup of ThemeUtils.primaryProvider,
                    // so it follows whatever ThemeColors that local holds at this point.
                    val color = ((composer as z0.n_2).k(colorsLocal) as ThemeColors).containerValue
                    val textStyles = typography(composer)
                    // Only the text, modifier, color and style are set. Every other position
                    // carries null, zero or false, with 48, 0 and 65528 as the trailing flags.
                    w0.h3_2.b(
                        message,
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.a_2.q(Modifier, 0.0f, 32f, 0.0f, 4f, 5),
                            16f,
                            0.0f,
                            2,
                        ),
                        color, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, textStyles.i_2 as v1.P, composer, 48, 0, 65528,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Both instances have arity 3 and differ only in variant: HEADER_ITEM is the empty message
         * and FOOTER_ITEM is the loading text.
         */
        val HEADER_ITEM = PlaceholderItemContent(3, 0)
        val FOOTER_ITEM = PlaceholderItemContent(3, 1)
    }
}
