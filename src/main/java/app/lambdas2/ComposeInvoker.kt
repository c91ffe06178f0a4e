/*
 * Re-invokes one of fifteen composables when used as a restart lambda: each constructor stores
 * that composable's arguments in five untyped slots together with a kind tag and the captured
 * changed flags, and invoke casts the slots back and passes them in the order the selected
 * composable expects. Every constructor except the general one routes its Modifier into the fourth
 * slot, so for several kinds the slot order differs from the call order. A kind and its slot
 * layout must agree, because invoke casts each slot directly and a mismatch raises
 * ClassCastException.
 */
package app.lambdas2

import S0.V_2
import U.g0_2
import U.u_2
import V.C0_2
import V.H0_2
import V.z0_2
import X.q_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.actions.CardAction
import app.blockstyle.BlockStyle
import app.cards.BorderedSurface
import app.chat4.ChatController
import app.collapse.CollapseController
import app.details.ItemActions
import app.details.ItemDetails
import app.details.ItemListener
import app.items.ItemList
import app.markdown.MarkdownBlock
import app.offers.OfferItem
import app.offers.OfferSummary
import app.prefs.PreferencesKeyFactory
import app.resources.StringResources
import app.scaffold.Components
import app.scaffold.CornerHelper
import app.search.MenuComposables
import app.style.BackgroundStyle
import app.ui.richtextNode
import c0.q0_2
import z0.Y_2

/**
 * Restart lambda of a composable: re-invokes the composable selected by [kind]
 * with the captured arguments and updated changed flags.
 */
class ComposeInvoker private constructor(
    val kind: Int,
    val changedFlags: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : (Composer, Int) -> Unit {

    // 14: BorderedSurface.RestructuredCard
    constructor(
        items: ItemList?, otherItems: ItemList?, details: ItemDetails?,
        actions: ItemActions?, modifier: Modifier?, changedFlags: Int
    ) : this(14, changedFlags, items, otherItems, details, modifier, actions)

    // 6: MenuComposables.OfferRow
    constructor(
        offer: OfferSummary?, state: q0_2?, firstCallback: Function1<*, *>?,
        secondCallback: Function1<*, *>?, modifier: Modifier?, changedFlags: Int
    ) : this(6, changedFlags, offer, state, secondCallback, modifier, firstCallback)

    // 5: MenuComposables.OfferCard
    constructor(
        offer: OfferItem?, state: q0_2?, modifier: Modifier?,
        firstCallback: Function1<*, *>?, secondCallback: Function1<*, *>?, changedFlags: Int
    ) : this(5, changedFlags, offer, state, secondCallback, modifier, firstCallback)

    // 13: MenuComposables.PinChip
    constructor(
        primary: g0_2?, listener: ItemListener?, secondary: u_2?,
        state: q0_2?, modifier: Modifier?, changedFlags: Int
    ) : this(13, changedFlags, primary, secondary, listener, modifier, state)

    // 11: q_2.c
    constructor(
        item: X.i?, action: Function0<*>?, modifier: Modifier?,
        details: X.d_2?, callback: Function1<*, *>?, changedFlags: Int
    ) : this(11, changedFlags, item, action, details, modifier, callback)

    // Kinds whose modifier comes first, followed by three strings.
    constructor(
        modifier: Modifier?, first: Any?, second: String?, third: String?, fifth: String?,
        changedFlags: Int, kind: Int
    ) : this(kind, changedFlags, first, second, third, modifier, fifth)

    // Kinds whose modifier is the second argument.
    constructor(
        first: Any?, modifier: Modifier?, second: Any?, third: Any?, fifth: Any?,
        changedFlags: Int, kind: Int
    ) : this(kind, changedFlags, first, second, third, modifier, fifth)

    /**
     * Stores the five arguments in their given order, so invoke reads first through fifth exactly
     * as passed; the caller must put a Modifier fourth for kinds whose branch casts fourth to
     * Modifier.
     */
    constructor(
        first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?,
        changedFlags: Int, kind: Int
    ) : this(kind, changedFlags, first, second, third, fourth, fifth)

    // 3: androidx.compose.ui.viewinterop.a_2.b
    constructor(
        factory: Function1<*, *>?, modifier: Modifier?, onReset: Function1<*, *>?,
        onRelease: Function1<*, *>?, update: Function1<*, *>?, changedFlags: Int
    ) : this(3, changedFlags, onReset, onRelease, update, modifier, factory)

    /**
     * The flags passed on to the composable derive from the captured changedFlags.
     */
    override fun invoke(composer: Composer, c: Int) {
        // Sets bit 0 of the captured flags before converting them with z0.b_2.B; every branch
        // except kind 1 passes this value.
        val ro = z0.b_2.B(changedFlags or 1)
        // Kinds outside 0 to 13, including 14 from the item-list constructor, fall to the else
        // branch and render RestructuredCard.
        when (kind) {
            0 -> PreferencesKeyFactory.SelectionList(
                first as g0_2?, second as u_2?, third as List<*>?,
                fourth as Modifier?, fifth as Function1<*, *>?, composer, ro
            )
            // Here the low bit is set on B's result rather than on its input, and the other four
            // slots go to g untyped in stored order.
            1 -> (first as H0.d_2).g(second, third, fourth, fifth, composer, z0.b_2.B(changedFlags) or 1)
            2 -> Components.HazeBackground(
                first as BackgroundStyle?, fourth as Modifier?, second as Function0<*>?,
                third as Function0<*>?, fifth as Function0<*>?, composer, ro
            )
            // The interop constructor stored factory fifth and the three callbacks first to third,
            // so factory is read back from fifth to lead the call.
            3 -> androidx.compose.ui.viewinterop.a_2.b(
                fifth as Function1<*, *>?, fourth as Modifier?, first as Function1<*, *>?,
                second as Function1<*, *>?, third as Function1<*, *>?, composer, ro
            )
            // Modifier-first layout: the modifier is read from fourth, and the three strings from
            // second, third and fifth.
            4 -> PreferencesKeyFactory.InfoRow(
                fourth as Modifier?, first as Function0<*>?, second as String?, third as String?, fifth as String?, composer, ro
            )
            // OfferCard's constructor put secondCallback in third and firstCallback in fifth, so
            // fifth is passed before third to restore the original parameter order.
            5 -> MenuComposables.OfferCard(
                first as OfferItem?, second as q0_2?, fourth as Modifier?,
                fifth as Function1<*, *>?, third as Function1<*, *>?, composer, ro
            )
            // OfferRow takes firstCallback before secondCallback, so fifth and third are swapped
            // back as for kind 5, with the modifier passed last.
            6 -> MenuComposables.OfferRow(
                first as OfferSummary?, second as q0_2?, fifth as Function1<*, *>?,
                third as Function1<*, *>?, fourth as Modifier?, composer, ro
            )
            7 -> richtextNode(
                first as MarkdownBlock?, second as CollapseController?, third as Function4<*, *, *, *, *>?,
                fourth as BlockStyle?, fifth as Y_2?, composer, ro
            )
            8 -> StringResources.JourneyCardHeader(
                fourth as Modifier?, first as String?, second as String?, third as String?,
                fifth as String?, composer, ro
            )
            9 -> CornerHelper.ChatScreen(
                first as Function2<*, *, *>?, second as Function3<*, *, *, *>?, third as Function2<*, *, *>?,
                fourth as Function3<*, *, *, *>?, fifth as H0.d_2?, composer, ro
            )
            10 -> H0_2.a(
                first as C0_2?, second as z0_2?, third, fourth,
                fifth as V.D_2?, composer, ro
            )
            11 -> q_2.c(
                first as X.i?, second as Function0<*>?, fourth as Modifier?, third as X.d_2?,
                fifth as Function1<*, *>?, composer, ro
            )
            // Modifier-second layout: the string from first leads, followed by the modifier read
            // back from fourth.
            12 -> BorderedSurface.ApprovalCard(
                first as String?, fourth as Modifier?, second as CardAction?, third as V_2?,
                fifth as ChatController?, composer, ro
            )
            // The constructor stored secondary second, listener third and state fifth, so reading
            // first, third, second, fifth, fourth restores primary, listener, secondary, state,
            // modifier.
            13 -> MenuComposables.PinChip(
                first as g0_2?, third as ItemListener?, second as u_2?, fifth as q0_2?, fourth as Modifier?, composer, ro
            )
            else -> BorderedSurface.RestructuredCard(
                first as ItemList?, second as ItemList?, third as ItemDetails?, fifth as ItemActions?,
                fourth as Modifier?, composer, ro
            )
        }
    }
}
