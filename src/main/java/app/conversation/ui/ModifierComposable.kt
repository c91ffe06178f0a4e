/*
 * Re-invokes one of seven modifier-only composables, chosen by variant. Each gets the stored
 * modifier and changedFlags with bit 1 set, passed through z0.b_2.B. Variants above 5 all land on
 * WidgetComposables.render.
 */
package app.conversation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import grok.home.HomeScreen
import app.menu.MenuComposables
import app.placeholder.Placeholders
import app.ui.dividerRow
import app.ui.footerDivider
import app.ui2.BoxLayout
import app.widgets.WidgetComposables
import kotlin.jvm.internal.Lambda

internal class ModifierComposable(
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The section argument is ignored and variant is fixed at 0, so this constructor always leads
     * to dividerRow with a null section.
     */
    constructor(section: SectionItem?, modifier: Modifier, changedFlags: Int) : this(modifier, changedFlags, 0)

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        when (variant) {
            // Every branch sets bit 1 before calling z0.b_2.B; changedFlags 0 becomes B(1), and 6
            // becomes B(7).
            0 -> dividerRow(null, modifier, composer, z0.b_2.B(changedFlags or 1))
            1 -> footerDivider(modifier, composer, z0.b_2.B(changedFlags or 1))
            2 -> MenuComposables.renderMenuFooter(modifier, composer, z0.b_2.B(changedFlags or 1))
            3 -> HomeScreen(modifier, composer, z0.b_2.B(changedFlags or 1))
            4 -> BoxLayout(modifier, composer, z0.b_2.B(changedFlags or 1))
            5 -> Placeholders.box(modifier, composer, z0.b_2.B(changedFlags or 1))
            else -> WidgetComposables.render(modifier, composer, z0.b_2.B(changedFlags or 1))
        }
        return Unit
    }
}
