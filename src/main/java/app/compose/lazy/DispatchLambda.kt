/*
 * Dispatches a two-argument call to one of 29 numbered bodies or a default body, chosen by kind.
 * The bodies include composable content that follows the changed-mask skip rule, grid measure
 * policies that split space into rows or columns, stream-handler routing, drag and zoom callbacks,
 * a draw hook, and selection-handle emission. Each instance holds two values, captured and extra,
 * which the chosen branch casts to the types it needs, so a mismatched pair fails with
 * ClassCastException only when invoked. Some branches build further instances (kind 10 builds kind
 * 9, the default builds kind 28). Composable branches depend on reading and writing remembered
 * slots in the same order on every composition.
 */
package app.compose.lazy

import C9.AttachmentController
import Ja.G_2
import Kb.u0
import T8.TableLayoutResult
import Y.A0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.R
import c0.W_2
import c0.Z_2
import c0.q0_2
import d4.l1_2
import g0.H_2
import g0.I_2
import g0.J_2
import g0.h0_2
import i1.T_2
import i1.U_2
import i1.m0_2
import java.util.Arrays
import app.ui.lambdas.L_2
import app.ui.lambdas.d0_2
import app.ui.lambdas.g0_2
import l1.M0_2
import app.render2.p0_2
import app.theme2.ThemeColors
import w0.U1_2
import z0.Y_2
import z0.*

/**
 * Several composable, measure and callback lambdas that share one class; [kind] selects the body
 * and [captured] / [extra] hold the values each body closes over.
 */
class DispatchLambda(@JvmField val kind: Int, @JvmField val captured: Any?, @JvmField val extra: Any?) :
    kotlin.jvm.internal.m_2(2), (Any?, Any?) -> Unit {

    // Builds a kind 20 instance, the three-column measure below. The padding becomes captured and
    // the arrangement becomes extra, which matches the casts in branch 20.
    constructor(contentPadding: q0_2, state: h0.B_2, horizontalArrangement: Arrangement.Horizontal) :
        this(20, contentPadding, horizontalArrangement)

    // Builds a kind 6 instance. The arguments swap places here: the table is stored as captured
    // and the factory as extra, matching the casts in branch 6.
    constructor(modifierFactory: (Any?) -> Unit, table: TableLayoutResult) : this(6, table, modifierFactory)

    // The meaning of p1 and p2 depends on kind. Most branches return unit, but branches 10, 16,
    // 18, 20 and 24 return the value of their last call. A later run of the same instance sees the
    // same captured and extra, so any per-call state has to live inside those objects, as in
    // branches 8 and 21.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val shape = S0.P.a
        val baseModifier = L0.o_2.m
        // Slot reads from composerImpl.I() are compared by identity against this value. A match
        // means the slot holds nothing yet, so the branch builds a new value and stores it with
        // f0.
        val empty = z0.k_2.a
        val unit = cb.D_2.a
        // Kinds outside 0 to 28, including negative ones, all fall through to the default branch
        // at the bottom.
        return when (this.kind) {
            0 -> {
                val composer = p1 as Composer
                // The body may skip only when the low two bits of the changed mask equal 2. Even
                // then it skips only if y() also passes, in which case it calls O() and returns
                // before emitting anything. For example, a mask of 6 (6 and 3 equals 2) can skip,
                // while a mask of 1 always runs the body.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as z0.n_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                // The same 8 is used for the padding and for the gap between items, so the two
                // stay equal.
                val spacing = 8f
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(fillWidth, 0.0f, spacing, 0.0f, 0.0f, 13)
                val contentPadding = androidx.compose.foundation.layout.a_2.a(16f, 0.0f, 2)
                val itemArrangement = c0.n_2.h(spacing, L0.c_2.z)
                val composerImpl = composer as z0.n_2
                // Opens a group that p(false) closes further down. The remembered slot read and
                // write sit between the two calls and must stay inside that pair.
                composerImpl.U(800958689)
                val items = this.captured as List<*>
                val itemsChanged = composerImpl.i(items)
                val onItemClick = this.extra as (Any?) -> Unit
                // The row content is rebuilt when either the list or the click callback changed,
                // or on the first pass when the slot still holds the empty marker. Otherwise the
                // cached lambda is reused.
                val invalid = itemsChanged or composerImpl.g(onItemClick)
                var content = composerImpl.I()
                if (invalid || content === empty) {
                    content = t_2(items, onItemClick, 0)
                    composerImpl.f0(content)
                }
                val rowContent = content as (Any?) -> Unit
                composerImpl.p(false)
                q7.b_2.e(paddedModifier, null, contentPadding, false, itemArrangement, null, null, false, null, rowContent,
                    composerImpl, 24966, 490)
                unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as z0.n_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                // Passes both held values straight through with the composer. This body has no
                // logic of its own beyond the skip check.
                H9.r_2.k(this.captured as G9.o_2, this.extra as AttachmentController, composer, 0)
                unit
            }
            2 -> {
                val channel = p1 as Jb.m_2
                val identity = (p2 as G_2).a
                val info = this.extra as Ea.a_2
                val handler = this.captured as ((Any?, Any?) -> Unit)?
                if (handler == null) {
                    val level = Ra.j_2.WARN
                    if (level.compareTo(Ra.i.a) >= 0 && xd.d_2.d() > 0) {
                        val builder = StringBuilder("Received byte stream for topic \"")
                        xd.d_2.f(null, c1.a_2.k(info.p, "\", but no handler was found. Ignoring.", builder))
                    }
                } else {
                    val reader = Fa.a_2()
                    // u0.s receives the channel before the handler runs. The handler itself gets a
                    // new Fa.a_2 reader, not the channel.
                    u0.s(channel)
                    handler.invoke(reader, G_2(identity))
                }
                unit
            }
            3 -> {
                val channel = p1 as Jb.m_2
                val identity = (p2 as G_2).a
                // This branch repeats kind 2 for text streams. Only the type of the info object
                // and the log message differ.
                val info = this.extra as Ea.g_2
                val handler = this.captured as ((Any?, Any?) -> Unit)?
                if (handler == null) {
                    val level = Ra.j_2.WARN
                    if (level.compareTo(Ra.i.a) >= 0 && xd.d_2.d() > 0) {
                        val builder = StringBuilder("Received text stream for topic \"")
                        xd.d_2.f(null, c1.a_2.k(info.p, "\", but no handler was found. Ignoring.", builder))
                    }
                } else {
                    val reader = Fa.a_2()
                    u0.s(channel)
                    handler.invoke(reader, G_2(identity))
                }
                unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // shouldCompose is false only when the low two bits equal 2. L() receives it
                // together with bit 0 of the mask and decides whether the body runs or O() is
                // called instead.
                val shouldCompose = (3 and changed) != 2
                val composerImpl = composer as z0.n_2
                if (composerImpl.L(changed and 1, shouldCompose)) {
                    val semanticsModifier = s1.l_2.a(baseModifier, false, M1.b_2.q)
                    val popupLayout = this.captured as M1.w_2
                    val popupChanged = composerImpl.i(popupLayout)
                    var onPositioned = composerImpl.I()
                    if (popupChanged || onPositioned === empty) {
                        // The positioning callback is rebuilt only when the popup layout object
                        // itself changed. Otherwise the remembered one is reused, so it is not
                        // re-created on each composition.
                        onPositioned = M1.i(popupLayout, 1)
                        composerImpl.f0(onPositioned)
                    }
                    // Stays invisible until the popup position can be calculated.
                    val layoutModifier = a2.d_2.S(
                        androidx.compose.ui.layout.a_2.e(semanticsModifier, onPositioned as (Any?) -> Unit),
                        if (popupLayout.getCanCalculatePosition()) 1.0f else 0.0f
                    )
                    // The content is read from the state holder on every composition, so a new
                    // value stored there takes effect on the next pass.
                    val content = (this.extra as Y_2).getValue() as (Any?, Any?) -> Unit
                    val measurePolicy = M1.e_2.c
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = L0.a_2.d(composerImpl, layoutModifier)
                    val nodeFactory = k1.k_2.b
                    // Node emission order: Y(), then a choice on the O flag between l(nodeFactory)
                    // and i0(). After that come the measure policy, the locals, the composite key
                    // hash (set only when O is set or the stored hash differs), the materialized
                    // modifier, then the children. The final p(true) closes the node. Reordering
                    // these calls breaks the pairing of Y with p(true).
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    z0.b_2.y(composerImpl, measurePolicy, k1.k_2.f)
                    z0.b_2.y(composerImpl, localMap, k1.k_2.e)
                    val setCompositeKeyHash = k1.k_2.g
                    if (composerImpl.O || !kotlin.jvm.internal.l_2.a(composerImpl.I(), compositeKeyHash)) {
                        A1.r_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    z0.b_2.y(composerImpl, materialized, k1.k_2.d)
                    content.invoke(composerImpl, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.O()
                }
                unit
            }
            5 -> {
                val index = (p1 as Number).toInt()
                val node = p2 as s1.n_2
                // The node is passed to the delegate only when the check on node.g returns false.
                // In that case n() receives the index and node first, and then t.q is signalled
                // with unit.
                if (!(this.captured as M0_2).b.b(node.g)) {
                    val delegate = this.extra as N0.d_2
                    delegate.n(index, node)
                    delegate.t.q(unit)
                }
                unit
            }
            6 -> {
                val composer = p1 as Composer
                // This mask is 0xb rather than 3, so bit 3 (value 8) must also be clear before
                // skipping. For example, a mask of 2 can skip, but 10 (10 and 11 equals 10) always
                // recomposes.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as z0.n_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                // The modifier factory is applied to the table on every composition that is not
                // skipped. Its result is cast to Modifier and passed to c0.s_2.a.
                c0.s_2.a((this.extra as (Any?) -> Unit).invoke(this.captured as TableLayoutResult) as Modifier, composer, 0)
                unit
            }
            7 -> {
                val change = p1 as e1.r_2
                val delta = (p2 as R0.b_2).a
                // The change is handed to c1.d_2.l before the delta is forwarded. The delta, boxed
                // in Y.u_2, is sent through q only when the N channel is not null; otherwise it is
                // dropped.
                c1.d_2.l(this.captured as f1.d_2, change)
                val channel = (this.extra as Y.P).N
                if (channel != null) {
                    channel.q(Y.u_2(delta))
                }
                unit
            }
            8 -> {
                val value = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                // lastValue keeps the running float between calls. This works because the same
                // captured object is read on every invoke.
                val lastValue = this.captured as kotlin.jvm.internal.v_2
                val previous = lastValue.m
                // The gap since the last value is passed through A0_2.a, and the result is added
                // back. For example, previous 10 and value 14 call a(4); if a returns 3, m becomes
                // 13, and the next gap is measured from 13.
                lastValue.m = (this.extra as A0_2).a(value - previous) + previous
                unit
            }
            9 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val shouldCompose = (3 and changed) != 2
                val composerImpl = composer as z0.n_2
                if (composerImpl.L(changed and 1, shouldCompose)) {
                    (this.captured as H0.d_2).invoke(this.extra as c0.z_2, composerImpl, 0)
                } else {
                    composerImpl.O()
                }
                unit
            }
            10 -> {
                val scope = p1 as m0_2
                val constraints = (p2 as I1.a_2).a
                // A new scope object is made on each measure call, so the content built below sees
                // this call's constraints.
                val boxScope = c0.z_2(scope, constraints)
                val content = this.extra as H0.d_2
                val body = DispatchLambda(9, content, boxScope)
                // scope.h0 receives unit as its key together with the kind 9 body wrapped in
                // H0.d_2. The measurables it returns go to the captured T_2 with the same
                // constraints, and that result is returned.
                val measurables = scope.h0(unit, H0.d_2(-1945019079, body, true))
                (this.captured as T_2).d(scope, measurables, constraints)
            }
            11 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val shouldCompose = (3 and changed) != 2
                val composerImpl = composer as z0.n_2
                if (composerImpl.L(changed and 1, shouldCompose)) {
                    val source = this.captured as W_2
                    // A new Z_2 wraps the W_2 source on each composition that is not skipped. That
                    // scope is then passed to the content.
                    val scope = Z_2(source)
                    (this.extra as H0.d_2).invoke(scope, composerImpl, 0)
                } else {
                    composerImpl.O()
                }
                unit
            }
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as z0.n_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                // The content lambda is taken from the captured object's w field and called with
                // the extra entry.
                val content = (this.captured as c4.m_2).w
                content.invoke(this.extra as b4.k_2, composer, 0)
                unit
            }
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as z0.n_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                val content = this.extra as H0.d_2
                // The extra content goes to n6.a_2.s unchanged, along with the captured I0.g_2.
                n6.a_2.s(this.captured as I0.g_2, content, composer, 0)
                unit
            }
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as z0.n_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                val entry = this.captured as b4.k_2
                // The entry's n value is cast to c4.h_2, and its v content is called with the
                // extra value and the same entry. A destination of another type throws
                // ClassCastException.
                val destination = entry.n
                (destination as c4.h_2).v.invoke(this.extra as U.g_2, entry, composer, 0)
                unit
            }
            15 -> {
                val prependHint = p1 as d4.w_2
                val appendHint = p2 as d4.w_2
                val prepend = d4.F_2.PREPEND
                val loadType = this.captured as d4.F_2
                val hint = this.extra as l1_2?
                if (loadType == prepend) {
                    prependHint.a = hint
                    if (hint != null) {
                        prependHint.b.f(hint)
                    }
                } else {
                    appendHint.a = hint
                    if (hint != null) {
                        appendHint.b.f(hint)
                    }
                }
                unit
            }
            16 -> {
                val density = p1 as I1.c_2
                val constraints = (p2 as I1.a_2).a
                // An unbounded maximum height is reported through b0.a_2.a with the message below.
                // The split that follows needs a finite height.
                if (I1.a_2.g(constraints) == Int.MAX_VALUE) {
                    b0.a_2.a("LazyHorizontalGrid's height should be bound by parent.")
                }
                val height = I1.a_2.g(constraints)
                val vertical = this.extra as Arrangement.Vertical
                // The arrangement's spacing is converted by density.t0 into the same integer units
                // as height before it is subtracted.
                val spacing = density.t0(vertical.getSpacing_D9Ej5fM())
                // rows must be at least 1, because zero would throw ArithmeticException at the
                // division below.
                val rows = (this.captured as f0.a_2).a
                // Splits the height left after spacing evenly; the first rows take the remainder.
                val available = height - (rows - 1) * spacing
                // Example: height 101, 3 rows, spacing 5 gives available 91, rowSize 30 and
                // remainder 1, so the sizes are 31, 30, 30. With height 100 the remainder is 0 and
                // every row is 30.
                val rowSize = available / rows
                val remainder = available % rows
                val sizes = ArrayList<Int>(rows)
                for (row in 0 until rows) {
                    sizes.add((if (row < remainder) 1 else 0) + rowSize)
                }
                val sizesArray = db.p_2.a1(sizes)
                val offsets = IntArray(sizesArray.size)
                // arrange fills offsets in place from the sizes. The sizes and offsets are then
                // returned together in f0.r_2.
                vertical.arrange(density, height, sizesArray, offsets)
                f0.r_2(sizesArray, offsets)
            }
            17 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val shouldCompose = (3 and changed) != 2
                val composerImpl = composer as z0.n_2
                if (composerImpl.L(changed and 1, shouldCompose)) {
                    val contentFactory = this.captured as H_2
                    val itemProvider = contentFactory.b.invoke() as I_2
                    val cachedContent = this.extra as g0.G_2
                    // The cached index is checked first. A full lookup by key through d() happens
                    // only when that index is out of range or now holds another key.
                    var index = cachedContent.c
                    val itemCount = itemProvider.a()
                    val key = cachedContent.a
                    // The cached index is stale when the item at it no longer has this key.
                    if (index >= itemCount || !itemProvider.b(index).equals(key)) {
                        // d() returns -1 when the key is not found. The cached index is
                        // overwritten only when a real position comes back, so a missing key
                        // leaves the old value in place. For example, a cached index of 5 with 4
                        // items triggers a lookup; if the key is gone, index stays -1 and nothing
                        // is composed.
                        index = itemProvider.d(key)
                        if (index != -1) {
                            cachedContent.c = index
                        }
                    }
                    if (index != -1) {
                        // Found and not-found each open a group with a distinct fixed key, so
                        // composition can tell the two shapes apart. The not-found group is opened
                        // and closed empty.
                        composerImpl.U(-660404355)
                        g0.F_2.g(itemProvider, contentFactory.a, index, cachedContent.a, composerImpl, 0)
                        composerImpl.p(false)
                    } else {
                        composerImpl.U(-660169871)
                        composerImpl.p(false)
                    }
                    val contentChanged = composerImpl.i(cachedContent)
                    var effect = composerImpl.I()
                    if (contentChanged || effect === empty) {
                        effect = Vb.p_2(23, cachedContent)
                        composerImpl.f0(effect)
                    }
                    // z0.b_2.d is keyed on the item key and receives the callback remembered for
                    // this cachedContent.
                    z0.b_2.d(key, effect as (Any?) -> Unit, composerImpl)
                } else {
                    composerImpl.O()
                }
                unit
            }
            18 -> {
                val scope = p1 as m0_2
                val constraints = (p2 as I1.a_2).a
                val contentFactory = this.captured as H_2
                // The content factory and measure scope are wrapped into a J_2. That wrapper is
                // passed to the extra measure lambda with the constraints boxed again into I1.a_2.
                // The result must be a U_2, or the cast throws.
                val measureScope = J_2(contentFactory, scope)
                val boxedConstraints = I1.a_2(constraints)
                (this.extra as (Any?, Any?) -> Unit).invoke(measureScope, boxedConstraints) as U_2
            }
            19 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val shouldCompose = (3 and changed) != 2
                val composerImpl = composer as z0.n_2
                if (composerImpl.L(changed and 1, shouldCompose)) {
                    (this.captured as H0.d_2).invoke(this.extra as h0_2, composerImpl, 0)
                } else {
                    composerImpl.O()
                }
                unit
            }
            20 -> {
                val density = p1 as I1.c_2
                val constraints = (p2 as I1.a_2).a
                if (I1.a_2.h(constraints) == Int.MAX_VALUE) {
                    b0.a_2.a("LazyVerticalStaggeredGrid's width should be bound by parent.")
                }
                val ltr = I1.m_2.Ltr
                val contentPadding = this.captured as q0_2
                // Both paddings are resolved with a fixed Ltr direction, and their sum is removed
                // from the maximum width before the columns are split.
                val startPadding = androidx.compose.foundation.layout.a_2.f(contentPadding, ltr)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.e(contentPadding, ltr) + startPadding
                val width = I1.a_2.h(constraints) - density.t0(horizontalPadding)
                val horizontal = this.extra as Arrangement.Horizontal
                // Three columns: the width left after two gaps is split evenly, the first columns take the remainder.
                val available = width - density.t0(horizontal.getSpacing_D9Ej5fM()) * 2
                // Example: width 300 and spacing 10 give available 280, columnSize 93 and
                // remainder 1, so the sizes are 94, 93, 93. When available is negative, for
                // instance -5, columnSize is -1 and every column gets 0. When available is -2,
                // integer division gives 0 and the remainder is -2, so again every size is 0.
                val columnSize = available / 3
                val remainder = available % 3
                val sizes = IntArray(3)
                for (column in 0 until 3) {
                    sizes[column] = if (columnSize < 0) 0 else (if (column < remainder) 1 else 0) + columnSize
                }
                val offsets = IntArray(3)
                // Offsets are computed in place with a fixed Ltr direction and returned as h0.w_2
                // with the sizes.
                horizontal.a(density, width, sizes, I1.m_2.Ltr, offsets)
                h0.w_2(offsets, sizes)
            }
            21 -> {
                val value = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val lastValue = this.captured as kotlin.jvm.internal.v_2
                // Only the part the e0.v_2 consumer reports as consumed is added to lastValue.
                // Unconsumed distance is measured again on the next call. For example, last 0,
                // value 30 and consumed 20 leave m at 20, so a value of 40 next sends a delta of
                // 20.
                val delta = value - lastValue.m
                val consumed = (this.extra as e0.v_2).b.a(delta)
                lastValue.m += consumed
                unit
            }
            22 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val shouldCompose = (3 and changed) != 2
                val composerImpl = composer as z0.n_2
                if (composerImpl.L(changed and 1, shouldCompose)) {
                    // active is read from the state in the captured object's f field on each
                    // composition. X() receives it before the content is emitted or withheld, and
                    // h() records whether it changed.
                    val active = (this.captured as i1.E_2).f.getValue() as Boolean
                    composerImpl.X(active)
                    val activeChanged = composerImpl.h(active)
                    if (active) {
                        (this.extra as (Any?, Any?) -> Unit).invoke(composerImpl, 0)
                    } else {
                        // Leaving the inactive side requires a node count k of 0. Otherwise o_2.c
                        // is called with the message shown.
                        if (composerImpl.k != 0) {
                            z0.o_2.c("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        if (!composerImpl.O) {
                            // With the O flag clear, an unchanged inactive state calls N(). A
                            // change to inactive instead records the A0.i.c operation in the
                            // change list and passes the reader's g to h group range to o_2.a,
                            // then calls F.q().
                            if (!activeChanged) {
                                composerImpl.N()
                            } else {
                                val reader = composerImpl.F
                                val groupStart = reader.g
                                val groupEnd = reader.h
                                val changeListWriter = composerImpl.L
                                changeListWriter.e(false)
                                val changeList = changeListWriter.b
                                val deactivate = A0.i.c
                                changeList.a.Y(deactivate)
                                z0.o_2.a(composerImpl.r, groupStart, groupEnd)
                                composerImpl.F.q()
                            }
                        }
                    }
                    // When the x flag is set and the reader position i has reached y, both are
                    // reset to -1 and false before the group is closed with p(false).
                    if (composerImpl.x && composerImpl.F.i == composerImpl.y) {
                        composerImpl.y = -1
                        composerImpl.x = false
                    }
                    composerImpl.p(false)
                } else {
                    composerImpl.O()
                }
                unit
            }
            23 -> {
                val canvas = p1 as S0.q_2
                val parentLayer = p2 as V0.c_2
                val coordinator = this.captured as g0_2
                // When coordinator.x.I() is true, the canvas and layer are stored on the
                // coordinator and the extra block runs through the snapshot observer with
                // k1.f_2.p. Afterwards h0 is cleared. When it is false, nothing is drawn and h0 is
                // set to true, so h0 is true exactly after a skipped call.
                if (coordinator.x.I()) {
                    coordinator.e0 = canvas
                    coordinator.d0 = parentLayer
                    val snapshotObserver = (L_2.a(coordinator.x) as l1.u_2).getSnapshotObserver()
                    snapshotObserver.a(coordinator, k1.f_2.p, this.extra as d0_2)
                    coordinator.h0 = false
                } else {
                    coordinator.h0 = true
                }
                unit
            }
            24 -> {
                val contentOffset = p1 as kc.a_2
                val contentZoom = p2 as kc.b_2
                (this.captured as app.render.D_2).f(contentOffset, contentZoom, this.extra as kc.g_2)
            }
            25 -> {
                val change = p1 as e1.r_2
                val dragAmount = (p2 as Number).toFloat()
                val startChange = this.extra as e1.r_2
                // The drag is scaled by 0.004 around 1 before being passed to d0 with 0.1 and 2.0.
                // For example, a drag of 50 gives 1.2, and a drag of -300 gives -0.2 before d0.
                val zoom = a2.d_2.d0(dragAmount * 0.004f + 1.0f, 0.1f, 2.0f)
                // The zoom is anchored at the position of the starting change held in extra, not
                // at the current change.
                val position = startChange.c
                val zoomEvent = mc.s_2(position, zoom)
                (this.captured as app.lambda3.E_2).invoke(zoomEvent)
                // change.a() runs only after the callback has received the zoom event.
                change.a()
                unit
            }
            26 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as z0.n_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                val content = this.extra as H0.d_2
                // The extra content is wrapped with T8.x_2 in a group keyed by a fixed number, and
                // then passed to p9.c_2.a together with the captured theme colors.
                val wrappedContent = H0.e_2.e(982983793, composer, T8.x_2(content, 17))
                p9.c_2.a(this.captured as ThemeColors, wrappedContent, composer, 48)
                unit
            }
            27 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val shouldCompose = (3 and changed) != 2
                val composerImpl = composer as z0.n_2
                if (composerImpl.L(changed and 1, shouldCompose)) {
                    (this.captured as H0.d_2).invoke(composerImpl, 0)
                    val selectionManager = this.extra as q0.W_2
                    // Handles are shown only when g() and the i state are both true, a selection
                    // exists, and its two anchors differ. Every other case ends in the empty group
                    // at 593.
                    if (selectionManager.g() && (selectionManager.i.getValue() as Boolean)) {
                        val selection = selectionManager.e()
                        if (selection != null && !kotlin.jvm.internal.l_2.a(selection.a, selection.b)) {
                            composerImpl.U(-881553831)
                            // The selection is read again here, and the null check after it keeps
                            // its own empty group. The close at 589 and the return at 590 leave
                            // the group opened at 525 balanced.
                            val currentSelection = selectionManager.e()
                            if (currentSelection == null) {
                                composerImpl.U(-881514989)
                                composerImpl.p(false)
                            } else {
                                composerImpl.U(-881514988)
                                composerImpl.U(1495586214)
                                // One handle for the selection start, one for its end.
                                val handles = db.q_2.b0(true, false)
                                val size = handles.size
                                for (index in 0 until size) {
                                    val isStartHandle = handles.get(index) as Boolean
                                    val observerKeyChanged = composerImpl.h(isStartHandle)
                                    var observer = composerImpl.I()
                                    if (observerKeyChanged || observer === empty) {
                                        // The drag observer is remembered per handle and keyed on
                                        // whether it is the start handle. The start handle's
                                        // provider is built with 0 and the end handle's with 1.
                                        observer = q0.U_2(isStartHandle, selectionManager)
                                        composerImpl.f0(observer)
                                    }
                                    val dragObserver = observer as p0_2
                                    val providerKeyChanged = composerImpl.h(isStartHandle)
                                    var provider = composerImpl.I()
                                    if (providerKeyChanged || provider === empty) {
                                        provider = if (isStartHandle) q0.y_2(selectionManager, 0) else q0.y_2(selectionManager, 1)
                                        composerImpl.f0(provider)
                                    }
                                    val positionProvider = provider as () -> Unit
                                    // Each handle takes its direction from its own anchor: a for
                                    // the start, b for the end.
                                    val direction = if (isStartHandle) currentSelection.a.a else currentSelection.b.a
                                    val lineHeight: Float
                                    if (isStartHandle) {
                                        val latest = selectionManager.e()
                                        if (latest != null) {
                                            val anchor = latest.a
                                            val selectable = selectionManager.c(anchor)
                                            // The line height comes from the layout of the
                                            // selectable that owns the anchor, read at the
                                            // anchor's offset b. A missing selection, selectable
                                            // or layout gives 0.
                                            val layoutResult = if (selectable != null) selectable.c.invoke() as v1.L_2? else null
                                            lineHeight = if (layoutResult != null) m0.W_2.y(layoutResult, anchor.b) else 0.0f
                                        } else {
                                            lineHeight = 0.0f
                                        }
                                    } else {
                                        val latest = selectionManager.e()
                                        if (latest != null) {
                                            val anchor = latest.b
                                            val selectable = selectionManager.c(anchor)
                                            val layoutResult = if (selectable != null) selectable.c.invoke() as v1.L_2? else null
                                            lineHeight = if (layoutResult != null) m0.W_2.y(layoutResult, anchor.b) else 0.0f
                                        } else {
                                            lineHeight = 0.0f
                                        }
                                    }
                                    val handlePosition = q0.C_2(positionProvider)
                                    val dragObserverChanged = composerImpl.i(dragObserver)
                                    var inputHandler = composerImpl.I()
                                    // The pointer input handler is rebuilt only when the drag
                                    // observer object changed. The same observer is passed to both
                                    // e1.B_2.a and q0.x_2.
                                    if (dragObserverChanged || inputHandler === empty) {
                                        inputHandler = q0.x_2(dragObserver, 0)
                                        composerImpl.f0(inputHandler)
                                    }
                                    val handleModifier = e1.B_2.a(baseModifier, dragObserver, inputHandler as PointerInputEventHandler)
                                    q0.Y_2.e(handlePosition, isStartHandle, direction, currentSelection.c, 0L, lineHeight,
                                        handleModifier, composerImpl, 0)
                                }
                                // These two closes match the groups opened at 531 and 532, in
                                // reverse order.
                                composerImpl.p(false)
                                composerImpl.p(false)
                            }
                            composerImpl.p(false)
                            return unit
                        }
                    }
                    composerImpl.U(-879541497)
                    composerImpl.p(false)
                } else {
                    composerImpl.O()
                }
                unit
            }
            28 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as z0.n_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                val background = S0.s_2.b
                // The column has the shared background and shape with 32 horizontal padding
                // applied through a_2.o. It then goes through the same node emission sequence as
                // kind 4.
                val columnModifier = c0.g_2.l(
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.b(baseModifier, background, shape), 32f, 0.0f, 2
                    )
                )
                val columnPolicy = c0.A_2.a(c0.n_2.c, L0.c_2.y, composer, 0)
                val composerImpl = composer as z0.n_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = L0.a_2.d(composer, columnModifier)
                val nodeFactory = k1.k_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                z0.b_2.y(composer, columnPolicy, k1.k_2.f)
                z0.b_2.y(composer, localMap, k1.k_2.e)
                val setCompositeKeyHash = k1.k_2.g
                if (composerImpl.O || !kotlin.jvm.internal.l_2.a(composerImpl.I(), compositeKeyHash)) {
                    A1.r_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                z0.b_2.y(composer, materialized, k1.k_2.d)
                android.support.v4.media.session.b_2.k(composer, 0)
                val uiState = this.extra as Y_2
                val showPending: Boolean
                // The first block shows only when g is false and the j job is not null with a
                // non-null f. A null job or a set g hides it.
                if (!(uiState.getValue() as s.y_2).g) {
                    val job = (uiState.getValue() as s.y_2).j
                    showPending = job?.f != null
                } else {
                    showPending = false
                }
                n6.a_2.e(showPending, null, null, null, null, H0.e_2.e(-18071523, composer, A9.g_2(uiState, 2)), composer,
                    1572870, 30)
                val toggled = (uiState.getValue() as s.y_2).e
                composerImpl.U(-2143800182)
                val viewModel = this.captured as s.u_2
                // The toggle callback is remembered and rebuilt only when the view model object
                // changed. The click callback at 666 uses the same rule.
                val viewModelChanged = composerImpl.i(viewModel)
                var onToggle = composerImpl.I()
                if (viewModelChanged || onToggle === empty) {
                    onToggle = k1.a_2(21, viewModel)
                    composerImpl.f0(onToggle)
                }
                val toggleCallback = onToggle as (Any?) -> Unit
                composerImpl.p(false)
                s.L_2.e(0, composer, null, toggleCallback, toggled)
                android.support.v4.media.session.b_2.k(composer, 0)
                // The second block and the button enabled flag at 661 are both the inverse of g.
                // The gradient indicator further down appears only when g is true.
                n6.a_2.e(!(uiState.getValue() as s.y_2).g, null, null, null, null,
                    H0.e_2.e(-1842093484, composer, A9.g_2(uiState, 3)), composer, 1572870, 30)
                android.support.v4.media.session.b_2.k(composer, 0)
                val buttonEnabled = !(uiState.getValue() as s.y_2).g
                val buttonStyle = ga.g_2.b
                val fullWidth = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                val buttonColors = ga.n_2(false)
                composerImpl.U(-2143742732)
                val viewModelChangedForClick = composerImpl.i(viewModel)
                var onClick = composerImpl.I()
                if (viewModelChangedForClick || onClick === empty) {
                    onClick = s.f_2(viewModel, 1)
                    composerImpl.f0(onClick)
                }
                val clickCallback = onClick as () -> Unit
                composerImpl.p(false)
                a2.d_2.I(clickCallback, fullWidth, buttonStyle, buttonColors, null, buttonEnabled, null, null, s.d_2.a, composer,
                    100663728, 208)
                composerImpl.U(-2143730768)
                if ((uiState.getValue() as s.y_2).g) {
                    // Horizontal gradient that fades in from the edges towards the middle.
                    val edgeColor = S0.s_2.j
                    val stops = arrayOf(
                        cb.l_2(0.0f, S0.s_2(edgeColor)),
                        cb.l_2(0.25f, S0.s_2(background)),
                        cb.l_2(0.75f, S0.s_2(background)),
                        cb.l_2(1.0f, S0.s_2(edgeColor))
                    )
                    // The stop array is copied in full (four pairs), and the colour and position
                    // lists are both built from this copy.
                    val stopsCopy = Arrays.copyOf(stops, 4)
                    // Each offset packs x in the high 32 bits and y in the low 32 bits. start is
                    // (0, 0) and end is (+infinity, 0), with the same y, so the brush varies only
                    // along x.
                    val start = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL)
                    val end = (java.lang.Float.floatToRawIntBits(Float.POSITIVE_INFINITY).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL)
                    val length = stopsCopy.size
                    val colors = ArrayList<S0.s_2>(length)
                    for (index in 0 until length) {
                        // Each stop pair holds its position in m and its colour in n. This follows
                        // from the cb.l_2(position, colour) calls above.
                        val color = (stopsCopy[index].n as S0.s_2).a_3
                        colors.add(S0.s_2(color))
                    }
                    val positionCount = stopsCopy.size
                    val positions = ArrayList<Float>(positionCount)
                    for (index in 0 until positionCount) {
                        positions.add((stopsCopy[index].m as Number).toFloat())
                    }
                    val brush = S0.F_2(colors, positions, start, end, 0)
                    val themeLocal = p9.c_2.a
                    // The indicator colour is read from the p9.c_2.a theme local at composition
                    // time, not from the captured values.
                    val indicatorColor = ((composer as z0.n_2).k(themeLocal) as ThemeColors).h()
                    wc.l_2.e(
                        a2.d_2.S(
                            androidx.compose.foundation.layout.c_2.d(
                                a2.d_2.w0(
                                    androidx.compose.foundation.layout.a_2.k(
                                        androidx.compose.foundation.layout.a_2.o(baseModifier, 28f, 0.0f, 2), 0.0f, -4f, 1
                                    ),
                                    brush
                                ),
                                1.0f
                            ),
                            0.6f
                        ),
                        indicatorColor, 0L, composer, 0
                    )
                }
                composerImpl.p(false)
                android.support.v4.media.session.b_2.k(composer, 0)
                a.a_2.f(true, androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), R.string.dispatch_lambda_text, composer, 54, 0)
                // This p(true) closes the column node opened by Y() at 621. It has to come after
                // every child above.
                composerImpl.p(true)
                unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as z0.n_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                val viewModel = this.captured as s.u_2
                // The view model's w stream is collected as state here. That same state object
                // becomes the extra of the kind 28 body, matching its casts, so each read of
                // getValue() there sees the latest value.
                val uiState = z0.b_2.l(viewModel.w, null, composer, 0, 1)
                s.L_2.c(viewModel, composer, 0)
                val background = S0.s_2.b
                // The extra modifier gets the shared background and shape and then c_2.c with 1.0.
                // The two content slots are an H_2 body and the kind 28 column, both built with
                // the same view model.
                U1_2.a(
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.a_2.b(this.extra as Modifier, background, shape), 1.0f
                    ),
                    H0.e_2.e(-2090040178, composer, s.H_2(viewModel, 1)),
                    H0.e_2.e(1501064143, composer, DispatchLambda(28, viewModel, uiState)),
                    null, null, 0, 0L, 0L, null, s.d_2.h,
                    composer, 805306800, 504
                )
                unit
            }
        }
    }
}
