/*
 * Implements a single zero-argument callable that stands in for many small closures. Each instance
 * stores an integer kind and two captured values, and invoke selects a branch by kind, casts both
 * values to the types that branch expects and runs it. The secondary constructors fix the kind to
 * 3 or 16, and any kind without its own branch falls through to the final length comparison. A
 * branch reads or writes only its own captured values and the objects they reference, so if the
 * values do not match the kind, invoke fails at the cast.
 */
package app.lambda2

import android.graphics.Rect
import android.os.Build
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.appcompat.widget.Y0_2

import java.util.Locale

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import l1.L0_2
import l1.N0_2

import m0.F0_2
import m0.I0_2

/** A zero-argument function whose behaviour is chosen by [kind]; [primary] and [secondary] are its captured values. */
class DispatchFunction(val kind: Int, val primary: Any?, val secondary: Any?) :
    Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
    /**
     * The Boolean only gives this constructor a distinct signature and is ignored; the instance
     * gets kind 3.
     */
    constructor(primary: b4.n_2, secondary: b4.k_2, @Suppress("UNUSED_PARAMETER") marker: Boolean) : this(3, primary, secondary)
    /**
     * The arguments are stored swapped, so the ObjectRef becomes primary and the I_2 becomes
     * secondary, which is what the casts in branch 16 expect.
     */
    constructor(primary: app.ui.lambdas.I_2, secondary: Ref.ObjectRef<*>) : this(16, secondary, primary)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        3 -> { (primary as b4.n_2).d(secondary as b4.k_2); Unit }
        // Runs only if bit 8 is set in the flags of w0.f, then walks the chain from w0.e through
        // q. Each w0_2 node shares one ObjectRef: H() puts a fresh j_2 into it with p set, C0()
        // sets o on the current one, and f receives it. A node that later skips H() therefore
        // writes into the j_2 made for an earlier node. For an o_2 node, the delegates on its B/r
        // chain that carry bit 8 are counted. With exactly one, that delegate is visited directly.
        // With more, all of them go into a B0.e_2 of initial size 16, and k1.g_2.f supplies the
        // next node from it.
        16 -> { val w0 = (secondary as app.ui.lambdas.I_2).h0; if (((w0.f as L0.q_2).p and 8) != 0) { var cur: L0.q_2? = w0.e as k1.x0_2; while (cur != null) { if ((cur.o and 8) != 0) { var node: L0.q_2? = cur; var nonDelegatingNodes: B0.e_2? = null; while (node != null) { when { node is k1.w0_2 -> { val k = node as k1.w0_2; val l = primary as Ref.ObjectRef<Any?>; if (k.H()) { val n = s1.j_2(); l.element = n; n.p = true }; if (k.C0()) (l.element as s1.j_2).o = true; k.f(l.element as s1.u_2) }; (node.o and 8) != 0 && node is k1.o_2 -> { var count = 0; var dc = (node as k1.o_2).B; while (dc != null) { if ((dc.o and 8) != 0) { count++; if (count == 1) node = dc else { if (nonDelegatingNodes == null) nonDelegatingNodes = B0.e_2(arrayOfNulls<L0.q_2>(16)); val temp = node; if (temp != null) { nonDelegatingNodes.b(temp); node = null }; nonDelegatingNodes.b(dc) } }; dc = dc.r }; if (count == 1) continue } }; node = k1.g_2.f(nonDelegatingNodes) } }; cur = cur.q } }; Unit }
        // J0.B_2 is built from the selection's current value together with the value just read,
        // and f0.i receives both.
        8 -> { val value = (primary as z0.B_2).getValue() as f0.h_2; val selection = secondary as f0.v_2; f0.i(selection, value, J0.B_2(selection.d.f.getValue() as vb.g_2, value)) }
        4 -> { (primary as c4.n_2).e(secondary as b4.k_2, false); Unit }
        26 -> {
            // Only the a field of the state's current value is passed on as the density.
            val density = ((secondary as z0.Y_2).getValue() as I1.l_2).a
            val producer: q0.W_2 = primary as q0.W_2
            val selection = producer.e()
            R0.b_2(
                if (selection != null) {
                    // Maps the handle through the compiled switch table: 1 and 2 pick an end of the selection, 3 is a cursor.
                    when (producer.d()?.let { q0.X_2.`$SwitchMap$m0$L_2`[it.ordinal] } ?: -1) {
                        -1 -> 9205357640488583168L
                        // Handle 1 resolves against selection.a and handle 2 against selection.b;
                        // with no selection or no handle, R0.b_2 gets the same constant that
                        // branch 27 uses when it has no result.
                        1 -> q0.Y_2.s(producer, density, selection.a)
                        2 -> q0.Y_2.s(producer, density, selection.b)
                        3 -> throw IllegalStateException("SelectionContainer does not support cursor")
                        else -> throw D8.u_2()
                    }
                } else 9205357640488583168L
            )
        }
        12 -> {
            val compositions = secondary as I0.g_2
            val sourceNode: I0.j_2 = primary as I0.j_2;
            g0.h0_2(sourceNode, emptyMap(), compositions)
        }
        // The count is read from the IntRef when invoke runs, not when the instance is built; if
        // element is 3, the message starts "Only found 3 digits in a row".
        1 -> "Only found ${(primary as Ref.IntRef).element} digits in a row, but need to parse ${(secondary as Xb.i).b()}"
        // The empty spread passes zero type-parameter descriptors; only the name, the kind
        // constant and the builder argument differ from branch 2.
        6 -> W2.a_2.A(primary as String, bc.l_2.e, *arrayOf<SerialDescriptor>(), Vb.p_2(16, secondary as dc.T_2))
        2 -> W2.a_2.A(primary as String, bc.c_2.c, *arrayOf<SerialDescriptor>(), Zb.d_2(secondary as Zb.e_2, 1))
        20 -> l1.u_2.g(secondary as MotionEvent, primary as l1.u_2)
        // The callback runs only when d() returns non-null; otherwise nothing happens.
        17 -> { (primary as k1.s0_2).m.d()?.invoke(app.ui.lambdas.N_2(secondary as app.ui.lambdas.O_2)); Unit }
        5 -> {
            val serialDescriptors: dc.w_2 = primary as dc.w_2;
            // Capacity equals the element count, and each name is added in the order of a with the
            // optional flag false.
            val ef: PluginGeneratedSerialDescriptor = dc.v_2(secondary as String, serialDescriptors.a.size); for (e in serialDescriptors.a) ef.addElement(e.name, false); ef
        }
        10 -> {
            // Builds a map from name to element index. Names are folded to lower case only when
            // the flag a.m is set and the descriptor kind equals bc.k_2.b. fc.t_2.q is called
            // before any name is added.
            val deserializer = secondary as ec.c_2; val result = LinkedHashMap<String, Int>(); val descriptor = primary as SerialDescriptor; val isIgnoringCase = deserializer.a.m && descriptor.kind == bc.k_2.b; fc.t_2.q(deserializer, descriptor); val size: Int = descriptor.elementsCount; for (index in 0 until size) {
                // Alternate names come from the result of db.p_2.U0 on the element's ec.r_2
                // annotations. Locale.ROOT keeps the lowercasing independent of the device
                // language.
                val fieldName = descriptor.getElementAnnotations(index)
                (db.p_2.U0(fieldName.filterIsInstance<ec.r_2>()) as ec.r_2?)?.names?.forEach { name ->
                    fc.t_2.f(result, descriptor, if (isIgnoringCase) name.lowercase(Locale.ROOT) else name, index)
                }
                // The element's own name is added only in the case-folding mode. For example,
                // "userId" with alternate "uid" at index 0 yields {uid=0, userid=0}. An empty
                // result is replaced by emptyMap().
                if (isIgnoringCase) fc.t_2.f(result, descriptor, descriptor.getElementName(index).lowercase(Locale.ROOT), index) }; result.ifEmpty { emptyMap<String, Int>() }
        }
        // The supplied function wins when it returns non-null; otherwise the offset is built only
        // if X0().z is true, and the result is null otherwise.
        25 -> (primary as kotlin.jvm.functions.Function0<Any?>?)?.invoke() as R0.c_2? ?: (secondary as k1.g0_2).takeIf { it.X0().z }?.let { focusLayout -> a.a_2.m(0L, c1.d_2.M(focusLayout.o)) }
        0 -> { (primary as Ref.ObjectRef<Any?>).element = k1.g_2.i(secondary as LocalReadingNode, i1.c0_2.a); Unit }
        22 -> {
            // Compares the current value of each range provider with the last value recorded in o
            // and p. After the branch, o and p are refreshed from the providers even when nothing
            // moved.
            val r = primary as L0_2; val xRange = r.q; val yRange = r.r; val oldX = r.o; val oldY = r.p;
            // The delta is zero when the range or the previous value is missing; old 10f and
            // current 25f give 15f.
            val xDelta: Float = if (xRange != null && oldX != null) ((xRange.a as kotlin.jvm.functions.Function0<Any?>).invoke() as Number).toFloat() - oldX else 0f;
            val yDelta = if (yRange != null && oldY != null) ((yRange.a as kotlin.jvm.functions.Function0<Any?>).invoke() as Number).toFloat() - oldY else 0f;
            // Only on movement: r.m is mapped to a node id, and the stored infos for k and l
            // update the screen bounds of targets m and n. An IllegalStateException leaves those
            // bounds unchanged.
            if (xDelta != 0f || yDelta != 0f) { val currentId: Int = r.m; val scrollId = secondary as l1.z_2; val realNode: Int = scrollId.q(currentId)
                (scrollId.j().b(scrollId.k) as N0_2?)?.let { info -> try { val target = scrollId.m; if (target != null) { val rect: Rect = scrollId.b(info); target.a.setBoundsInScreen(rect) } } catch (e: IllegalStateException) { /* bounds stay as they were */ } }
                (scrollId.j().b(scrollId.l) as N0_2?)?.let { info -> try { val target = scrollId.n; if (target != null) { val rect: Rect = scrollId.b(info); target.a.setBoundsInScreen(rect) } } catch (e: IllegalStateException) { /* bounds stay as they were */ } }
                scrollId.a.invalidate(); (scrollId.j().b(realNode) as N0_2?)?.let { parentInfo ->
                val parentNode: app.ui.lambdas.I_2 = parentInfo.a?.c ?: return@let
                // The ranges are recorded in p and q under the mapped id before m is called with
                // the parent node.
                if (xRange != null) scrollId.p.h(realNode, xRange); if (yRange != null) scrollId.q.h(realNode, yRange); scrollId.m(parentNode)
            } }; if (xRange != null) r.o = (xRange.a as kotlin.jvm.functions.Function0<Any?>).invoke() as Float; if (yRange != null) r.p = (yRange.a as kotlin.jvm.functions.Function0<Any?>).invoke() as Float; Unit }
        // Same pattern as branch 8: the state's current value and the read value build J0.B_2 for
        // h0.f_2.
        14 -> { val value = (primary as z0.B_2).getValue() as h0.e_2; val state = secondary as h0.A_2; h0.f_2(state, value, J0.B_2((state.c.h as g0.N_2).getValue() as vb.g_2, value)) }
        18 -> {
            // Resets h to 0. Each delegate then saves u into t and sets u to Int.MAX_VALUE as a
            // marker, and a v of InLayoutBlock becomes NotUsed.
            val d: app.ui.lambdas.T_2 = primary as app.ui.lambdas.T_2; val alignmentState: app.ui.lambdas.M_2 = d.r; alignmentState.h = 0; val rootNodes = alignmentState.a.z(); val rootNodeItems = rootNodes.m; val rootNodeCount = rootNodes.o
            for (rootNodeIndex in 0 until rootNodeCount) { val delegate = (rootNodeItems[rootNodeIndex] as app.ui.lambdas.I_2).i0.q!!; delegate.t = delegate.u; delegate.u = Int.MAX_VALUE; if (delegate.v == app.ui.lambdas.G_2.InLayoutBlock) delegate.v = app.ui.lambdas.G_2.NotUsed }
            val rootState: app.ui.lambdas.M_2 = d.r; val markedNodes = rootState.a.z(); val markedItems = markedNodes.m; val markedCount = markedNodes.o
            for (markedIndex in 0 until markedCount) (markedItems[markedIndex] as app.ui.lambdas.I_2).i0.q!!.H.d = false
            // While G0().c() runs, each child's t flag mirrors the parent's t. The flags are
            // cleared to false right after the call.
            val measurableParent: app.ui.lambdas.O_2? = d.f().q0; val root: app.ui.lambdas.I_2 = rootState.a; if (measurableParent != null) { val parentDepth: Boolean = measurableParent.t; val depthLimit = root.o() as B0.b_2; val limitNodeCount = depthLimit.m.o; for (limitNodeIndex in 0 until limitNodeCount) ((depthLimit.get(limitNodeIndex) as app.ui.lambdas.I_2).h0.d as k1.g0_2).V0()?.t = parentDepth }
            (secondary as k1.u_2).G0().c()
            if (d.f().q0 != null) { val children = root.o() as B0.b_2; val childCount = children.m.o; for (i in 0 until childCount) ((children.get(i) as app.ui.lambdas.I_2).h0.d as k1.g0_2).V0()?.t = false }
            val placedNodes = root.z(); val placedItems = placedNodes.m; val placedCount = placedNodes.o
            // A delegate whose u is still Int.MAX_VALUE was not reassigned during the call. If its
            // previous value differs, for example t=2 and u=MAX_VALUE, x0(true) runs. The snapshot
            // taken before the call is what makes this check possible.
            for (nodeIndex in 0 until placedCount) { val layoutDelegate = (placedItems[nodeIndex] as app.ui.lambdas.I_2).i0.q!!; val depth: Int = layoutDelegate.t; val target: Int = layoutDelegate.u; if (depth != target && target == Int.MAX_VALUE) layoutDelegate.x0(true) }
            val finishedNodes = root.z(); val finishedItems = finishedNodes.m; val finishedCount = finishedNodes.o
            // Copies d into e on every delegate's H once the other passes are done.
            for (nodeIndex in 0 until finishedCount) { val layoutDelegate = (finishedItems[nodeIndex] as app.ui.lambdas.I_2).i0.q!!; val lines: app.ui.lambdas.J_2 = layoutDelegate.H; lines.e = lines.d }; Unit }
        // Each Function1 in c is applied in order to an m0_2 wrapping b, and the outcome is stored
        // back into b. An empty list keeps b. A null state or a null outcome falls back to
        // secondary.
        24 -> { val state = primary as I0_2?; val pass = state?.let { current -> val transformations = current.c; val result: v1.g_2? = if (transformations.isEmpty()) current.b else { val ref = m0.m0_2(current.b); for (i in 0 until transformations.size) (transformations.get(i) as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(ref); ref.b }; current.b = result; result }; pass ?: secondary as v1.g_2 }
        // Android 13 (TIRAMISU) added POST_NOTIFICATIONS as a runtime permission, so older
        // versions call o(true) directly.
        11 -> { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) (primary as E.l_2).a("android.permission.POST_NOTIFICATIONS") else (secondary as g.v_2).o(true); Unit }
        // The holder-to-node entry is removed first because the node it returns is the key for
        // removing the node-to-holder entry. Accessibility importance is then reset to 0, which is
        // auto.
        21 -> { val parentView = primary as l1.u_2; parentView.`getAndroidViewsHandler$ui_release`().removeViewInLayout(secondary as L1.s_2); parentView.`getAndroidViewsHandler$ui_release`().getLayoutNodeToHolder()
            .remove(parentView.`getAndroidViewsHandler$ui_release`().getHolderToLayoutNode().remove(secondary)); secondary.setImportantForAccessibility(0); Unit }
        19 -> l1.u_2.h(primary as l1.u_2, secondary as KeyEvent)
        15 -> { val value = (primary as z0.B_2).getValue() as i0.t_2; val state = secondary as i0.H_2; i0.u_2(state, value, J0.B_2((state.d.f as g0.N_2).getValue() as vb.g_2, value)) }
        // Runs the primary function first, then c of secondary.
        9 -> { (primary as kotlin.jvm.functions.Function0<*>).invoke(); (secondary as fa.k_2).c.invoke(); Unit }
        // A removed child is not counted, so the same index is read again.
        7 -> { val m = (primary as Y0_2).o as e1.i; with(m.b) { c(); a(m); while (h()) { val processingNode = j(b - 1) as e1.i; var i: Int = 0; while (i < processingNode.a.o) { val l: e1.h_2 = processingNode.a.m[i] as e1.h_2; if (l.c == (secondary as L0.q_2)) { processingNode.a.k(l); l.c() } else { a(l); i++ } } } }; Unit; }
        // Returns the x and y float bits packed into one Long, x high and y low, or the fallback
        // constant when any input is missing.
        27 -> { val widthOffset = ((secondary as z0.Y_2).getValue() as I1.l_2).a; val node = primary as q0.s0_2; val dragPosition = node.g(); R0.b_2(run position@{
            if (dragPosition != null) {
                val annotatedString: v1.g_2? = node.d?.let { it.a.a }
                if (annotatedString != null && annotatedString.n.length != 0) {
                    val orientation = node.r.getValue() as m0.L_2?
                    // Compiled switch table: 1 and 2 use the upper half of the range, 3 the lower half.
                    val mapping = if (orientation == null) -1 else q0.u0.`$SwitchMap$m0$L_2`[orientation.ordinal]
                    if (mapping != -1) {
                        // For example, b = (5 shl 32) or 9 gives 5 for mappings 1 and 2 and gives
                        // 9 for mapping 3.
                        val offset = (when (mapping) { 1, 2 -> node.k().b shr 32; 3 -> node.k().b and 0xFFFFFFFFL; else -> throw D8.u_2() }).toInt()
                        node.d?.d()?.let { layoutResult: F0_2 -> node.d?.let { it.a.a }?.let { text ->
                            val intOffset = a2.d_2.e0(node.b.b(offset), 0, text.n.length)
                            val positionX = Float.fromBits((layoutResult.d(dragPosition.a) shr 32).toInt())
                            val layout = layoutResult.a
                            val paragraph = layout.b
                            val line = paragraph.d(intOffset)
                            val start = layout.e(line)
                            val end = layout.f(line)
                            // min and max order the line's two edges, so the clamp works whichever
                            // edge is larger.
                            val clampedX = a2.d_2.d0(positionX, min(start, end), max(start, end))

                            // Accepted when I1.l_2.b finds widthOffset equal to 0L, or when x lies
                            // within half the high 32-bit part of widthOffset. With 40 the
                            // tolerance is 20, so x=130 clamped to 100 falls back.
                            if (I1.l_2.b(widthOffset, 0L) || !(abs(positionX - clampedX) > (widthOffset shr 32).toInt() / 2)) {
                                val top = paragraph.f(line)
                                // For a top of 10 and a bottom of 30, the midpoint is 20.
                                val centerY = (paragraph.b(line) - top) / 2 + top
                                return@position (clampedX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xFFFFFFFFL)
                            }
                        } }
                    }
                }
            }
            9205357640488583168L
        }); }
        13 -> { (primary as (app.auth.I_2) -> Unit).invoke(secondary as app.auth.I_2); Unit }
        // Writes only when b differs according to v1.O_2.a or c differs, so an equal value causes
        // no state write.
        23 -> { val newData: A1.B_2 = primary as A1.B_2; val state = secondary as z0.Y_2; val oldData: Long = (state.getValue() as A1.B_2).b; if (v1.O_2.a(newData.b, oldData) && newData.c == (state.getValue() as A1.B_2).c) Unit else state.setValue(newData); Unit }
        28 -> { s.u_2.a(primary as s.u_2, secondary as s.x_2); Unit }
        else -> ((primary as V.d_2).d() as Number).toInt() == (secondary as String).length
    }
}
