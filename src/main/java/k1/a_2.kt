/*
 * Packs many unrelated one-argument callbacks into one class. The constructor stores a branch
 * number and a single captured object. On each call, invoke casts the argument and the captured
 * object to the types that branch expects, so a mismatched pair throws ClassCastException.
 * Branches that only have side effects return Unit, and the others return what they compute. A
 * switchId outside 0..28 falls through to the final branch.
 */
package k1

import ai.x.grok.main.GrokActivity
import android.net.Uri
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda
import m0.D0_2

/** Single-argument function whose body is chosen by [switchId]; [captured] is the value it closes over. */
class a_2(@JvmField val switchId: Int, @JvmField val captured: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (switchId) {
        0 -> {
            // Case 0 does nothing unless owner.H() is true, and it calls G() first only when
            // owner.b().b is set.
            val owner = arg as b_2
            if (owner.H()) {
                if (owner.b().b) {
                    owner.G()
                }
                val lines = captured as J_2
                for (entry in owner.b().i.entries) {
                    // Each value in owner.b().i must be a Number, and it is recorded against
                    // owner.f().
                    J_2.a(lines, entry.key, (entry.value as Number).toInt(), owner.f())
                }
                val start = owner.f()
                // The !! throws if the chain reaches a null B before it reaches the coordinator
                // that owns the collected lines.
                var coordinator = start.B!!
                // Walk up the coordinator chain until the owner of the collected lines is reached.
                while (coordinator != (lines.a as b_2).f()) {
                    for (line in lines.b(coordinator).keys) {
                        // Each key already recorded for this coordinator is added again with its
                        // value from lines.c, tied to that same coordinator.
                        J_2.a(lines, line, lines.c(coordinator, line), coordinator)
                    }
                    coordinator = coordinator.B!!
                }
            }
            Unit
        }
        1 -> {
            val scope = arg as R0.c_2
            val state = captured as mc.v_2
            // The same scale, state.b, is applied to both scope.e() and scope.d(), and the result
            // is then passed to j with state.d.
            val scale = state.b
            val transformed = a.a_2.m(a2.d_2.E0(scope.e(), scale), i1.i0_2.k(scope.d(), scale))
            transformed.j(state.d)
        }
        2 -> {
            val scope = arg as S0.B_2
            // captured is a function that is called on every invocation, so each draw reads the
            // current state rather than a snapshot.
            val state = (captured as ic.q_2).invoke() as mc.v_2
            val layerScope = scope as S0.S_2
            layerScope.h(i1.h0_2.b(state.b))
            layerScope.k(i1.h0_2.c(state.b))
            layerScope.g(state.g)
            val offset = state.d
            layerScope.p(R0.b_2.f(offset))
            layerScope.r(R0.b_2.g(offset))
            layerScope.o(S0.P.h(0.0f, 0.0f))
            Unit
        }
        3 -> {
            val packed = (arg as I1.l_2).a
            // Rewraps the packed value into a fresh I1.l_2 before storing it in target.b.value.
            val size = I1.l_2(packed)
            val target = captured as mc.q_2
            target.b.value = size
            Unit
        }
        4 -> {
            E.b_2(12, captured as l1.k0_2)
        }
        5 -> {
            // The flag is read through the class, so it is shared by every instance. Only the call
            // that flips it from false to true resumes the continuation, and later calls do
            // nothing.
            if (l1.n0_2.b.compareAndSet(false, true)) {
                val continuation = captured as Jb.i
                continuation.q(Unit)
            }
            Unit
        }
        6 -> {
            val drawScope = arg as U0.e_2
            val canvas = drawScope.i0().u()
            val view = captured as l1.o0_2
            val drawBlock = view.p
            if (drawBlock != null) {
                // The layer may be null, and it is passed along as is. Drawing is skipped entirely
                // when view.p is null.
                val layer = drawScope.i0().o as V0.c_2?
                drawBlock.invoke(canvas, layer)
            }
            Unit
        }
        7 -> {
            val session = arg as A1.q_2
            val pending = session.b
            if (pending != null) {
                // Hands a pending value to session.a and then clears it, so it is flushed once
                // before the session is removed.
                session.a(pending)
                session.b = null
            }
            val service = captured as l1.s0_2
            val sessions = service.d
            var index = -1
            // Linear search over the first o slots of m, using equality. If the session is absent,
            // index stays -1 and nothing is removed.
            for (i in 0 until sessions.o) {
                if (sessions.m[i] as C0_2 == session) {
                    index = i
                    break
                }
            }
            val remaining = service.d
            if (index >= 0) {
                remaining.l(index)
            }
            // With one stored session that matches, index 0 is removed, o drops to 0, and
            // service.b runs. It also runs when the list was already empty.
            if (remaining.o == 0) {
                service.b.invoke()
            }
            Unit
        }
        8 -> {
            val canvas = arg as S0.q_2
            val drawBlock = captured as Function2<S0.q_2, Any?, Any?>
            drawBlock.invoke(canvas, null)
            Unit
        }
        9 -> {
            val uri = arg as Uri?
            if (uri != null) {
                // A null Uri is ignored. Reading viewModelLazy.value forces the view model to be
                // created.
                val handler = ((captured as GrokActivity).viewModelLazy.value as c.g_2).o
                val uriString = uri.toString()
                handler.a(uriString)
            }
            Unit
        }
        10 -> {
            val screen = captured as t9.y_2
            val handler = screen.m.q()
            // Builds a reference to screen.onBack and passes it with handler and priority to
            // o5.z_2, whose result is returned.
            val onBack = C7.d_2(0, screen, t9.y_2::class.java, "onBack", "onBack()V", 0, 28)
            val priority = m.h_2.m
            o5.z_2(handler, onBack, priority)
        }
        11 -> {
            val receiver = arg as s1.u_2
            val key = q0.K.c
            val info = q0.J_2(m0.L_2.Cursor, (captured as q0.p_2).a(), q0.I_2.Middle, true)
            (receiver as s1.j_2).i(key, info)
            Unit
        }
        12 -> {
            val matrix = (arg as S0.G_2).a
            val coordinates = captured as i1.z_2
            // The matrix is only written when coordinates.m() is true.
            if (coordinates.m()) {
                val owner = i1.i0_2.h(coordinates)
                owner.A(coordinates, matrix)
            }
            Unit
        }
        13 -> {
            var floatValue = (arg as Number).toFloat()
            val d0_ = captured as D0_2
            val visiblePx = d0_.a
            // Clamp the delta so visiblePx stays within 0..totalPx.
            val currentValue = visiblePx.k() + floatValue
            val totalPx = d0_.b
            if (currentValue > totalPx.k()) {
                // With visible 80, total 100 and a delta of 30, the sum 110 is trimmed to a delta
                // of 20. Visible becomes 100, and 20 is returned. A delta of -90 becomes -80.
                floatValue = totalPx.k() - visiblePx.k()
            } else if (currentValue < 0.0f) {
                floatValue = -visiblePx.k()
            }
            visiblePx.l(visiblePx.k() + floatValue)
            floatValue
        }
        14 -> {
            val offset = arg as R0.b_2
            val source = captured as kc.g_2
            val shifted = R0.b_2.h(offset.a, android.support.v4.media.session.b_2.H(source.a))
            R0.b_2(shifted)
        }
        15 -> {
            val velocity = (arg as I1.g_2).a
            val node = captured as mc.m_2
            val scope = node.D0()
            // The constant 3 and the two nulls are passed through unchanged, along with an mc.k_2
            // built from node and velocity.
            Hb.F_2.C(scope, null, null, mc.k_2(node, velocity, null), 3)
            Unit
        }
        16 -> {
            val command = arg as A1.g_2
            val target = captured as o0.w_2
            target.a(command)
            Unit
        }
        17 -> {
            E.b_2(15, captured as u0)
        }
        18 -> {
            val exception = arg as IOException
            val emptyBytes = oc.b_2.a
            val cache = captured as pc.g_2
            // Any IOException sets cache.u to true.
            cache.u = true
            Unit
        }
        19 -> {
            val name = arg as String
            val set = captured as Set<Any?>
            set.contains(name)
        }
        20 -> {
            val name = arg as String
            // Returns the membership result as a Boolean. This branch requires a LinkedHashSet.
            val set = captured as LinkedHashSet<Any?>
            set.contains(name)
        }
        21 -> {
            val enabled = arg as Boolean
            val target = captured as s.u_2
            target.h(enabled)
            Unit
        }
        22 -> {
            val receiver = arg as s1.u_2
            val semantics = captured as s1.g_2
            s1.s_2.f(receiver, semantics.a)
            Unit
        }
        23 -> {
            val supplier = captured as g0.c0_2
            (arg as MutableList<Float>).add(supplier.invoke() as Float)
            true
        }
        24 -> {
            val collection = arg as Collection<*>
            // When A0 yields null, the branch returns null rather than Unit.
            val entry = db.p_2.A0(collection) as sa.a_2?
            if (entry != null) {
                val cache = captured as sa.c_2
                val keyMap = cache.d.m as ConcurrentHashMap<Any?, Any?>
                // The entry is dropped from the key map by its key a, from h when h exists, and
                // from i.
                keyMap.remove(entry.a)
                cache.h?.remove(entry)
                cache.i.remove(entry)
                Unit
            } else {
                null
            }
        }
        25 -> {
            val screen = captured as app.grok2.G_2
            val handler = screen.q.q()
            // Same registration as case 10, but for app.grok2.G_2 through screen.q.
            val onBack = n.i(0, screen, app.grok2.G_2::class.java, "onBack", "onBack()V", 0, 6)
            val priority = app.grok2.H_2.m
            o5.z_2(handler, onBack, priority)
        }
        26 -> {
            val item = arg as u9.q_2
            val key = captured as app.chat4.K
            u9.q_2.a(item, key, null, null, null, 5)
        }
        27 -> {
            // A CancellationException cancels the future with interruption. Any other error fails
            // it with its cause, or with the error itself when there is no cause. For example, a
            // wrapper holding an IOException fails the future with that IOException.
            val error = arg as Throwable?
            val task = captured as v4.l_2
            if (error != null) {
                if (error is CancellationException) {
                    task.m.cancel(true)
                } else {
                    var cause = error.cause
                    val future = task.m
                    if (cause == null) {
                        cause = error
                    }
                    future.l(cause)
                }
            } else {
                val future = task.m
                if (!future.isDone) {
                    // With no error, the future must already be done.
                    throw IllegalArgumentException("Failed requirement.")
                }
            }
            Unit
        }
        28 -> {
            (captured as p7.b_2).cancel(false)
            Unit
        }
        else -> {
            // Every switchId not matched above arrives here.
            val media = arg as o.i
            val picker = captured as v9.a_2
            picker.c.invoke(media)
            Unit
        }
    }
}
