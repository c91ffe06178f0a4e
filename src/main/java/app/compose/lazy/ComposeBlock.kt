/*
 * Stores the arguments of one composable call so the Compose runtime can repeat that call when its
 * scope recomposes. Constructors pack three values, a changed mask and a switch number into fixed
 * fields. They reorder the values so that the branch of invoke chosen by switchId can cast each
 * field back to what its callee takes. A constructor paired with a switchId whose branch expects
 * other types fails with ClassCastException at the cast.
 */
package app.compose.lazy

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.B_2
import blocks.LayoutBlock
import c0.q0_2
import cards.Cards
import cb.e_2
import controls.Controls
import details.Detail
import entries.Entry
import i1.i0_2
import i1.l0_2
import items.ItemScope
import items.Items
import java.util.Arrays
import app.ui.lambdas.o0_2
import l1.W_2
import l1.h0_2
import labels.Labels
import layouts.Layouts
import m0.I0_2
import models.CardModel
import panels.PanelState
import panels.Panels
import panels.SheetPanels
import q0.Y_2
import q0.s0_2
import rows.ItemRows
import rows.Rows
import selection.Selection
import sheets.SheetModel
import voice.M_2
import voice.V_2
import w0.P1_2
import w0.X1_2
import w0.f2
import w0.p2_2
import w0.r0

class ComposeBlock private constructor(val switchId: Int, val arg2: Any, val arg1: Any, val changedBits: Int, val arg3: Any) : Function2<Composer, Int, Unit> {

    /**
     * Fixes switchId to 24 and stores view in arg1, config in arg2 and callback in arg3, the order
     * branch 24 reads them back.
     */
    constructor(view: View, config: I1.c_2, callback: Function0<*>, changed: Int) : this(24, config, view, changed, callback)

    constructor(modifier: Modifier, state: s0_2, content: ComposableLambda, changed: Int) : this(15, modifier, content, changed, state)

    /**
     * Stores first in arg3, second in arg2 and the function in arg1.
     */
    constructor(first: Any, second: Any, function: e_2, changed: Int, switchId: Int) : this(switchId, second, function, changed, first)

    /**
     * Stores first in arg3, second in arg1 and third in arg2.
     */
    constructor(first: Any, second: Any, third: Any, changed: Int, switchId: Int) : this(switchId, third, second, changed, first)

    /**
     * Stores first in arg2, callback in arg1 and second in arg3.
     */
    constructor(first: Any, callback: (Any?) -> Unit, second: Any, changed: Int, switchId: Int) : this(switchId, first, callback, changed, second)

    constructor(state: V_2, callback: Function0<*>, modifier: Modifier, changed: Int) : this(21, modifier, state, changed, callback)

    /**
     * Only branch 10 reads the changed argument; every other branch derives its flags from
     * changedBits. A switchId with no branch of its own, whether negative or above 27, falls to
     * the last branch, which expects an ItemScope in arg3 and strings in arg1 and arg2.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Setting the low bit before updateChangedFlags marks the repeated call as forced; every
        // branch but 2 and 10 passes this value on.
        val i2 = updateChangedFlags(changedBits or 1)
        // switchId selects which composable call this restart block repeats
        when(switchId) {
            0 -> Controls.ActionControl(arg3 as Function0<*>, arg1 as (Any?) -> Unit, arg2 as Modifier, composer, i2)
            1 -> Selection.SelectionList(arg3 as Set<*>, arg2 as Modifier, arg1 as (Any?) -> Unit, composer, i2)
            2 -> {
                // Here the stored mask is normalised first and the low bit is added afterwards.
                val i2b = updateChangedFlags(changedBits) or 1
                (arg3 as ComposableLambda).invoke(arg1, arg2, composer, i2b)
            }
            3 -> Panels.EntryPanel(arg3 as Entry, arg1 as String, arg2 as Modifier, composer, i2)
            4 -> Panels.StatePanel(arg3 as PanelState, arg2 as Modifier, arg1 as ComposableLambda, composer, i2)
            5 -> Cards.ModelCard(arg3 as CardModel, arg1 as q0_2, arg2 as Modifier, composer, i2)
            6 -> Labels.LabeledText(arg3 as String, arg1 as String, arg2 as Modifier, composer, i2)
            7 -> Layouts.BlockLayout(arg2 as Modifier, arg1 as (Any?) -> Unit, arg3 as LayoutBlock, composer, i2)
            8 -> Items.TextItem(arg3 as ItemScope, arg1 as String, arg2 as Boolean, composer, i2)
            9 -> Items.ToggleItem(arg3 as ItemScope, arg1 as Boolean, arg2 as ComposableLambda, composer, i2)
            // In this branch changedBits is an index into the list in arg2, not a flag mask. The
            // skip test keeps bits 0, 1 and 3: changed 6 gives 6 and 0xb = 2, so a skipping
            // composer jumps to the group end. Changed 3 gives 3, so the lambda runs on that
            // element with changed 0.
            10 -> {
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = (arg2 as List<*>)[changedBits]
                    (arg3 as ComposableLambda).invoke(arg1 as ItemScope, item, composer, 0)
                }
            }
            11 -> X.q_2.a(arg3 as X.d_2, arg2 as Modifier, arg1 as ComposableLambda, composer, i2)
            12 -> n6.a_2.q(arg3 as b4.k_2, arg1 as I0.g_2, arg2 as ComposableLambda, composer, i2)
            13 -> i0_2.c(arg3 as l0_2, arg2 as Modifier, arg1 as Function2<*, *, *>, composer, i2)
            14 -> h0_2.a(arg3 as o0_2, arg1 as W_2, arg2 as ComposableLambda, composer, i2)
            15 -> m0.W_2.h(arg2 as Modifier, arg3 as s0_2, arg1 as ComposableLambda, composer, i2)
            16 -> {
                val src = arg2 as Array<*>
                // The callee gets a new array, so writes into its slots leave arg2 as it was for
                // the next recomposition.
                val os = Arrays.copyOf(src, src.size)
                (arg3 as I0_2).b(os, arg1 as (Any?) -> Unit, composer, i2)
            }
            17 -> SheetPanels.SheetPanel(arg3 as SheetModel, arg1 as X1_2, arg2 as ComposableLambda, composer, i2)
            18 -> Y_2.b(arg3 as q0.p_2, arg1 as L0.e_2, arg2 as ComposableLambda, composer, i2)
            19 -> Rows.DetailRow(arg3 as Detail, arg2 as Modifier, arg1 as ComposableLambda, composer, i2)
            20 -> M_2.d(arg3 as u.d0_2, arg1 as String, arg2 as Modifier, composer, i2)
            21 -> w.g_2.a(arg1 as V_2, arg3 as Function0<*>, arg2 as Modifier, composer, i2)
            22 -> w.g_2.b(arg3 as List<*>, arg2 as Modifier, arg1 as (Any?) -> Unit, composer, i2)
            23 -> w0.y_2.b(arg3 as ComposableLambda, arg2 as Modifier, arg1 as ComposableLambda, composer, i2)
            24 -> r0.b(arg1 as View, arg2 as I1.c_2, arg3 as Function0<*>, composer, i2)
            25 -> P1_2.e(arg3 as f2, arg2 as Modifier, arg1 as Function3<*, *, *, *>, composer, i2)
            26 -> P1_2.k(arg3 as p2_2, arg2 as Modifier, arg1 as Function3<*, *, *, *>, composer, i2)
            27 -> j5.j_2.i(arg2 as B_2, arg1 as (Any?) -> Unit, arg3 as Function0<*>, composer, i2)
            else -> ItemRows.TextPairRow(arg3 as ItemScope, arg1 as String, arg2 as String, composer, i2)
        }
    }
}
