/*
 * Runs one of thirty behaviours chosen by caseIndex, applying arg and two captured values as that
 * behaviour's inputs. Each branch casts arg, capture1 and capture2 to the types it expects. If the
 * index does not match the captures, a ClassCastException is thrown from invoke. Most branches
 * return Unit, but branch 0 builds a String, branch 12 returns a Boolean, and branches 11, 17 to
 * 21 return whatever their last call produces.
 */
package app.lambdas

import Da.T_2
import Hb.C0_2
import Hb.Q_2
import V.A0_2
import V.B0_2
import V.w0_2
import V.z0_2
import Y.S_2
import Y.W0_2
import Y.X_2
import Y.Z0_2
import Y.s0_2
import android.os.SystemClock
import android.view.View
import androidx.compose.ui.Modifier
import i1.d0_2
import i1.e0_2
import i1.i0_2
import kotlin.jvm.internal.Lambda
import l1.f0_2
import livekit.org.webrtc.CameraEnumerator
import livekit.org.webrtc.RTCStatsCollectorCallback
import livekit.org.webrtc.RtpReceiver
import z0.W_2
import z0.Y_2
import z0.c0_2

/**
 * The pair of captures carries meaning only together with caseIndex, since the same field holds a
 * list in one branch and a view or scope in another.
 */
class DispatchingLambda(
    val caseIndex: Int,
    val capture1: Any?,
    val capture2: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Indices 0 to 28 have their own branch, and every other value, including negative ones, goes
     * to the final else branch.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val command = arg as EditCommand
                // The test is by reference, so only the exact instance held in capture1 gets the "
                // > " marker, while an equal but distinct command gets three spaces.
                val isFirstEditCommand = capture1 === command
                buildString {
                    append(if (isFirstEditCommand) " > " else "   ")
                    // Commit and set-composing commands show only the text length and cursor
                    // position, never the text itself. An unrecognised class falls back to its
                    // simple name, or to a placeholder when the class is anonymous and has none.
                    append(
                        when (command) {
                            is CommitTextCommand ->
                                "CommitTextCommand(text.length=${command.a.n.length}, newCursorPosition=${command.b})"

                            is SetComposingTextCommand ->
                                "SetComposingTextCommand(text.length=${command.a.n.length}, newCursorPosition=${command.b})"

                            is y_2 -> command.toString()
                            is e_2 -> command.toString()
                            is f_2 -> command.toString()
                            is A_2 -> command.toString()
                            is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                            is DeleteAllCommand -> "DeleteAllCommand()"
                            else ->
                                "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}"
                        },
                    )
                }
            }
            1 -> {
                val lazyColumnScope = arg as e0.t_2
                val items = capture1 as List<*>
                // The count passed is items.size, so one entry is requested per list element, and
                // the item content is built from the same list and capture2.
                e0.t_2.c(lazyColumnScope, items.size, H0.d_2(-1005444149, B9.b_2(0, items, capture2 as W_2), true))
                Unit
            }
            2 -> {
                val provideAtDynamics = arg as RTCStatsCollectorCallback
                val throwable = capture2 as RtpReceiver
                val util = capture1 as Da.z_2
                // The three values are bundled into a T_2 with a trailing null and handed to
                // Hb.F_2.H, and nothing is awaited here.
                Hb.F_2.H(T_2(util, provideAtDynamics, throwable, null))
                Unit
            }
            3 -> {
                val throwable = arg as Throwable
                val room = capture1 as io.livekit.android.room.a_2
                // The field is cleared only while it still equals the captured value, so a newer
                // value stored in room.g in the meantime is kept.
                if (room.g == capture2 as C0_2?) {
                    room.g = null
                }
                Unit
            }
            4 -> {
                // capture1 is disposed before the throwable is stored in capture2.m, so the stored
                // cause is set only after disposal returns.
                val throwable = arg as Throwable
                (capture1 as Q_2).dispose()
                (capture2 as kotlin.jvm.internal.y_2).m = throwable
                Unit
            }
            5 -> {
                val throwable = arg as Throwable
                (capture1 as A2.c_2).invoke(throwable)
                val bigRecyclerViewAdapter = capture2 as c8.r_2
                (bigRecyclerViewAdapter.o as Jb.i).n(throwable, false)
                var shutdownListener: Any?
                do {
                    // The loop keeps taking values through Jb.p_2.b until it yields null, and each
                    // non-null value receives the same throwable.
                    shutdownListener = Jb.p_2.b((bigRecyclerViewAdapter.o as Jb.i).i())
                    if (shutdownListener != null) {
                        E2.L_2.m.invoke(shutdownListener, throwable)
                    }
                } while (shutdownListener != null)
                Unit
            }
            6 -> {
                val lazyListScope = arg as e0.t_2
                (capture1 as Set<o.i>).forEach { breadcrumb ->
                    val function1 = capture2 as Function1<*, *>
                    e0.t_2.b(
                        lazyListScope,
                        null,
                        H0.d_2(-980232427, B9.v_2(3, breadcrumb, function1), true),
                        3
                    )
                }
                Unit
            }
            7 -> {
                val throwable = arg as Throwable
                val streamManager = capture1 as Fa.f_2
                val streamId = (capture2 as Ea.d_2).e0()
                // Lookup, completion and removal all happen under the lock on the map, so no other
                // holder of that lock can see a descriptor between completion and removal.
                synchronized(streamManager.a) {
                    val descriptor = streamManager.a[streamId] as Fa.d_2?
                    if (descriptor == null) {
                        // A missing descriptor leaves the map unchanged and is only logged, and
                        // only when both the level check and xd.d_2.d() > 0 pass.
                        Ra.j_2.DEBUG.let { debug ->
                            if (debug.compareTo(Ra.i.a) >= 0 && xd.d_2.d() > 0) {
                                xd.d_2.a(null, "Attempted to close stream $streamId, but no descriptor was found.")
                            }
                        }
                    } else {
                        // The descriptor's c is completed with null before its entry is removed.
                        descriptor.c.m(null)
                        // The open duration is elapsed realtime minus the stored start, so a start
                        // of 1000 read at 3500 logs 2500ms.
                        val openDuration = SystemClock.elapsedRealtime() - descriptor.b

                        Ra.j_2.DEBUG.let { debug ->
                            if (debug.compareTo(Ra.i.a) >= 0 && xd.d_2.d() > 0) {
                                xd.d_2.a(null, "Closed stream $streamId, (open for ${openDuration}ms")
                            }
                        }

                        streamManager.a.remove(streamId)
                    }
                }
                Unit
            }
            8 -> {
                val coordinates = arg as i1.z_2
                // The bounds are a rectangle whose a and b are left and top and whose c and d are
                // right and bottom, before any screen offset.
                val bounds = i0_2.h(coordinates).k(coordinates, true)
                val rootView = capture1 as View
                val location = IntArray(2)
                rootView.getLocationOnScreen(location)
                val left = location[0].toFloat()
                val top = location[1].toFloat()
                // Each edge is shifted by the view's screen position. For example, bounds (10, 20,
                // 110, 70) with the view at (0, 100) become (10, 120, 110, 170).
                val boundsOnScreen = R0.c_2(
                    bounds.a + left,
                    bounds.b + top,
                    left + bounds.c,
                    top + bounds.d
                )
                (capture2 as Y_2).setValue(boundsOnScreen)
                Unit
            }
            9 -> {
                val throwable = arg as Throwable
                (capture1 as Ib.d_2).n.removeCallbacks(capture2 as D4.a_2)
                Unit
            }
            10 -> {
                // The incoming modifier is applied first and capture2 is chained after it.
                val modifier = (arg as Modifier).then(capture2 as Modifier)
                (capture1 as app.ui.lambdas.I_2).d0(modifier)
                Unit
            }
            11 -> {
                val clickGuard = arg as z0.E_2
                val tooltipPopup = capture1 as M1.w_2
                // The position provider is set before j is called, so j runs with the new
                // provider.
                tooltipPopup.setPositionProvider(capture2 as M1.z_2)
                tooltipPopup.j()
                M1.g_2()
            }
            12 -> {
                val str = arg as String
                val lensFacing = Ma.i.a
                val enumerator = capture1 as CameraEnumerator
                // Back facing is checked before front facing, and an id that is neither maps to
                // null.
                val lensFacing_ = when {
                    enumerator.isBackFacing(str) -> La.b_2.BACK
                    enumerator.isFrontFacing(str) -> La.b_2.FRONT
                    else -> null
                }
                // The result is true when the id's facing equals capture2, and also when both are
                // null.
                lensFacing_ == capture2 as La.b_2?
            }
            13 -> {
                val offsetWithValue = (arg as R0.b_2).a
                ((capture1 as f0_2) as l1.i).a(capture2 as v1.g_2)
                Unit
            }
            14 -> {
                val placeable = arg as d0_2
                val layerBlock = (capture2 as S0.m_2).A
                // The placeable is placed at offset 0, 0 with the layer block read from capture2's
                // A.
                d0_2.k(placeable, capture1 as e0_2, 0, 0, layerBlock, 4)
                Unit
            }
            15 -> {
                val widget = arg as d0_2
                val layerBlock = (capture2 as S0.W_2).g0
                // This is the same placement as the previous branch, but the layer block is read
                // from g0.
                d0_2.k(widget, capture1 as e0_2, 0, 0, layerBlock, 4)
                Unit
            }
            16 -> {
                val sceneRootComponent = arg as d0_2
                val value = (capture2 as U.z_2).c.k()
                val root = capture1 as e0_2
                val origin = 0L
                d0_2.a(sceneRootComponent, root)
                // With origin 0 both packed halves are 0, so the call receives position 0, 0 along
                // with the value read from capture2.
                root.o0(I1.j_2.d(origin and 0xffffffffL or (origin shl 32), root.q), value, null)
                Unit
            }
            17 -> {
                val parentContext = arg as z0.E_2
                val save = capture1 as V.M_2
                // The item is added to a before b is set to true, and the captured pair is then
                // passed to H5.h_2 with 1.
                save.a.b(capture2 as V.J_2)
                save.b.setValue(true)
                H5.h_2(1, save, capture2)
            }
            18 -> {
                val activity = arg as z0.E_2
                val state = capture2 as V.C0_2
                // The coroutine starts UNDISPATCHED, so it runs in the caller's frame until its
                // first suspension, and then B0_2(0) is returned.
                Hb.F_2.C(
                    capture1 as Hb.C_2,
                    null,
                    Hb.D_2.UNDISPATCHED,
                    A0_2(state, null),
                    1
                )
                B0_2(0)
            }
            19 -> {
                val activeState = arg as z0.E_2
                val scope = capture1 as V.C0_2
                // capture2 is added to j of capture1, and the pair is then passed to H5.h_2 with
                // 2.
                scope.j.add(capture2 as V.C0_2)
                H5.h_2(2, scope, capture2)
            }
            20 -> {
                val scope = arg as z0.E_2
                val save = capture1 as V.C0_2
                H5.h_2(3, save, capture2 as w0_2)
            }
            21 -> {
                val keyPressed = arg as z0.E_2
                val scope = capture1 as V.C0_2
                // As in branch 19, except that capture2 goes into i and H5.h_2 receives 4.
                scope.i.add(capture2 as z0_2)
                H5.h_2(4, scope, capture2)
            }
            22 -> {
                val scope = (arg as U0.c_2) as app.ui.lambdas.K
                // b() runs before W draws with 0.0f and 60, and the next branch follows the same
                // order with an S0.h_2 in place of a.
                scope.b()
                U0.e_2.W(scope, (capture1 as S0.H_2).a, capture2 as S0.o_2, 0.0f, null, 60)
                Unit
            }
            23 -> {
                val scope = (arg as U0.c_2) as app.ui.lambdas.K
                scope.b()
                U0.e_2.W(scope, capture1 as S0.h_2, capture2 as S0.o_2, 0.0f, null, 60)
                Unit
            }
            24 -> {
                val periodicTimer = arg as Throwable
                ((capture1 as a0.j_2) as a0.k_2).b(capture2 as a0.i)
                Unit
            }
            25 -> {
                val offset = (arg as R0.b_2).a
                (capture1 as Function0<*>).invoke()
                (capture2 as X.p_2).a.setValue(X.n_2(offset))
                Unit
            }
            26 -> {
                val dropDown = arg as Throwable
                ((capture1 as b6.i).m as B0.e_2).k(capture2 as Y.g_2)
                Unit
            }
            27 -> {
                val delta = (arg as Y.u_2).a
                // Flips the sign bit of both packed float components.
                val adjusted = if ((capture2 as S_2).b0) delta xor (Long.MIN_VALUE or 0x80000000L) else delta
                ((capture1 as Y.l_2).a.a.n.getValue() as Function1<Any?, Any?>).invoke(R0.b_2(adjusted))
                Unit
            }
            28 -> {
                val delta = (arg as Y.u_2).a
                val node = capture2 as X_2
                // When e0 is true both components are negated, so a delta of (3, -5) becomes (-3,
                // 5).
                val scaled = R0.b_2.j(delta, if (node.e0) -1.0f else 1.0f)
                val orientation = node.a0
                val defaults = Y.T_2.a
                // Picks the packed float component along the node's orientation.
                val axisDelta = java.lang.Float.intBitsToFloat(
                    (if (orientation == s0_2.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                // The n function returns the consumed amount, which is stored in j of the target's
                // state while k is reset to 0.
                val holder = (capture1 as x0.q_2).a
                val target = holder.n as x0.p_2
                val consumed = holder.n(axisDelta)
                val targetState = target.a
                (targetState.j as c0_2).l(consumed)
                (targetState.k as c0_2).l(0.0f)
                Unit
            }
            else -> {
                val delta = (arg as Y.u_2).a
                // A horizontal d selects mode 1 and any other value selects mode 2, with 0.0f
                // passed in both cases.
                val offset = if ((capture2 as Z0_2).d == s0_2.Horizontal) {
                    R0.b_2.b(0.0f, 1, delta)
                } else {
                    R0.b_2.b(0.0f, 2, delta)
                }
                (capture1 as W0_2).a(1, offset)
                Unit
            }
        }
    }
}
