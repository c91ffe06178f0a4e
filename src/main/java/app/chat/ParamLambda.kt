/*
 * One two-argument lambda class stands for eight different composable calls, chosen by caseIndex.
 * Each case casts the stored first and second values to the types its target needs, passes the
 * Composer that arrives as the first invoke argument, and returns Unit. The case and its arguments
 * are fixed at construction, so every invoke repeats the same call. If the constructor values do
 * not match the types their case expects, invoke fails with a ClassCastException rather than
 * construction.
 */
package app.chat

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import applet.AppletSheets
import bottomsheet.BottomSheets
import cards.Cards
import choices.Choice
import common.CommonUtils
import entries.Entry
import items.ItemRows
import kotlin.jvm.internal.Lambda
import model.CardItem

class ParamLambda private constructor(
    val caseIndex: Int,
    val first: Any?, val second: Any?,
    val changed: Int, val flag: Boolean
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The card constructor always selects case 0, with the card as first and the screen as second.
     */
    constructor(
        card: CardItem,
        screen: ConversationScreen,
        flag: Boolean,
        changed: Int
    ): this(0, card, screen, changed, flag)

    /**
     * Its second parameter is typed H0.d_2, the type that cases 3 and 4 cast second to. caseIndex
     * is not checked, so any value outside 1 to 6 other than 0 lands in the else branch.
     */
    constructor(
        first: Any?, flag: Boolean, second: H0.d_2,
        changed: Int, caseIndex: Int
    ): this(caseIndex, first, second, changed, flag)

    constructor(
        flag: Boolean, first: Any?, second: Any?,
        changed: Int, caseIndex: Int
    ): this(caseIndex, first, second, changed, flag)


    override fun invoke(
        composerArg: Any?,
        changed: Any?
    ): Any? {

        val snapshot = composerArg as Composer

        when(caseIndex) {
        0 -> {
            // flags come from the changed value captured at construction, with bit 0 forced on.
            // For example, a captured 6 becomes 7 before z0.b_2.B receives it.
            val flags = z0.b_2.B(this.changed or 1)
            val screen = second as ConversationScreen
            Cards.CardComposables(
                first as CardItem,
                screen,
                flag,
                snapshot,
                flags
            )
            return Unit
        }
        1 -> {
            val flags = z0.b_2.B(this.changed or 1)
            BottomSheets.BottomSheetDialog(
                flag,
                first as Function2<Composer, Int, Unit>,
                second as Modifier,
                snapshot,
                flags
            )
            return Unit
        }
        2 -> {
            val flags = z0.b_2.B(this.changed or 1)
            AppletSheets.AppletGalleryBottomSheet(
                flag,
                first as Function0<Unit>,
                second as Function0<Unit>,
                snapshot,
                flags
            )
            return Unit
        }
        3 -> {
            val flags = z0.b_2.B(this.changed or 1)
            val icon = second as H0.d_2
            ItemRows.EntryRow(
                first as Entry,
                flag,
                icon,
                snapshot,
                flags
            )
            return Unit
        }
        4 -> {
            val flags = z0.b_2.B(this.changed or 1)
            val icon = second as H0.d_2
            ItemRows.ChoiceRow(
                first as Choice,
                flag,
                icon,
                snapshot,
                flags
            )
            return Unit
        }
        5 -> {
            val flags = z0.b_2.B(this.changed or 1)
            q0.Y_2.h(
                flag,
                first as G1.j_2,
                second as q0.s0_2,
                snapshot,
                flags
            )
            return Unit
        }
        6 -> {
            val flags = z0.b_2.B(this.changed or 1)
            val modifier = second as Modifier
            // This target takes its arguments in a different order: flags and composer first, then
            // the modifier and the callback, and the flag last.
            subscription.L_2.e(
                flags,
                snapshot,
                modifier,
                first as (Any?) -> Unit,
                flag
            )
            return Unit
        }
        else -> {
            // This fallback covers every caseIndex not matched above, including negative values,
            // and treats first as a Db.a_2 and second as a Modifier.
            val flags = z0.b_2.B(this.changed or 1)
            CommonUtils.ItemList(
                flag, first as Db.a_2,
                second as Modifier, snapshot, flags
            )
            return Unit
        }
        }
    }
}
