/*
 * Runs one task body chosen by kind, casting target and payload to the types that branch expects.
 * A target or payload of the wrong type fails with ClassCastException at the first cast. The
 * branches cover recording a start-trace metric, applying a seek map to a media period, swapping a
 * surface texture, one-shot provider delivery, thread setup before a runnable, completing a future
 * from a Callable, and forwarding responses or errors to callbacks. kind is fixed at construction,
 * so repeated run calls repeat the same branch.
 */
package app.task

import G4.i

import X2.e0_2

import a3.u_2

import android.graphics.SurfaceTexture
import android.os.StrictMode
import android.view.Surface

import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric

import e3.w_2
import e3.x_2

import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList

import l3.L_2

import app.core.p_2

import q3.k_2

import perf.metrics.g_2
import perf.metrics.y_2

import r3.A_2
import r3.r_2

import v7.l_2
import v7.m_2

import w4.t_2

/**
 * Runs one of several small tasks, chosen by [kind], on [target] with [payload].
 */
class TaskRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                AppStartTrace.P
                val trace = target as AppStartTrace
                val metric = (payload as y_2).b() as TraceMetric
                val state = g_2.FOREGROUND_BACKGROUND
                // The metric is recorded through trace.n with the FOREGROUND_BACKGROUND state.
                trace.n.c(metric, state)
            }

            1 -> {
                val period = target as L_2
                val header = period.G
                val seekMap = payload as A_2
                // With no header G the seek map is kept as is; otherwise it is replaced by an r_2
                // built from the same sentinel value tested below.
                period.a0 = if (header == null) seekMap else r_2(-9223372036854775807L)
                period.b0 = seekMap.k()
                // c0 is true only when h0 is false and k() equals the sentinel. For example, h0
                // false and k() equal to the sentinel gives c0 true and d0 7; any other case gives
                // d0 1.
                period.c0 = !period.h0 && seekMap.k() == -9223372036854775807L
                period.d0 = if (period.c0) {
                    7
                } else {
                    1
                }
                // When P is set, s.t receives the duration, seekability and unbounded flag;
                // otherwise x() runs instead.
                if (period.P) {
                    val duration = period.b0
                    val seekable = seekMap.c()
                    val unbounded = period.c0
                    period.s.t(duration, seekable, unbounded)
                } else {
                    period.x()
                }
            }

            2 -> {
                val receiver = target as o8.f_2
                val message = payload as o8.b_2
                receiver.d(message.a, message.b)
            }

            3 -> {
                val dispatcher = target as p_2
                u_2.a
                val player = (dispatcher.o as e3.y_2).m
                val size = payload as e0_2
                // The size is stored on the player before event 25 is posted, so handlers of that
                // event can read it.
                player.I0 = size
                val event = x_2(size)
                player.y.e(25, event)
            }

            4 -> {
                val dispatcher = target as p_2
                // Empty block only synchronizes on the payload
                synchronized(payload as e3.e_2) {}
                val listener = dispatcher.o as e3.y_2
                u_2.a
                val collector = listener.m.H
                val eventTime = collector.H(collector.p.e as l3.y_2)
                // Event code 1020 carries a w_2 that wraps the event time, the payload and 3.
                collector.K(eventTime, 1020, w_2(eventTime, payload, 3))
            }

            5 -> {
                val view = target as k_2
                val oldTexture: SurfaceTexture? = view.s
                val oldSurface: Surface? = view.t
                val texture: SurfaceTexture = payload as SurfaceTexture
                val surface = Surface(texture)
                // The new texture and surface are stored and announced to every listener before
                // the old pair is released.
                view.s = texture
                view.t = surface
                for (listener in view.m as CopyOnWriteArrayList<e3.y_2>) {
                    listener.m.c1(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }

            6 -> {
                val provider = target as m_2

                val delegate = payload as V7.b_2
                // b must still hold the sentinel m_2.d, so a second delivery throws
                // IllegalStateException.
                if (provider.b != m_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }

                val handler: V7.a_2
                // The handler is taken and cleared and the delegate stored under one lock;
                // handler.f then runs outside that lock.
                synchronized(provider) {
                    handler = provider.a
                    provider.a = null
                    provider.b = delegate
                }
                handler.f(delegate)
            }

            7 -> {
                val set = target as l_2
                val provider = payload as V7.b_2
                // While b is null, providers are queued in a; once b exists, the value from get()
                // is added to b directly.
                synchronized(set) {
                    if (set.b == null) {
                        set.a.add(provider)
                    } else {
                        set.b.add(provider.get())
                    }
                }
            }

            8 -> {
                val callback = target as r2.d_2
                val e = payload as java.lang.Exception

                // A null exception message yields a null argument to c6.m_2.
                val error = c6.m_2(e.message?.toString())
                (callback as Rb.b_2).a(error)
            }

            9 -> {
                val processor = target as w4.f_2
                val id = payload as E4.j_2
                // Each listener in j is told e(id, false) while k is held.
                synchronized(processor.k) {
                    for (listener in processor.j as ArrayList<w4.d_2>) {
                        listener.e(id, false)
                    }
                }
            }

            10 -> {
                val wrapper = target as t_2
                val future: i = payload as G4.k_2
                // The future is cancelled with interruption only when wrapper.D.m is a G4.a_2.
                if (wrapper.D.m is G4.a_2) {
                    future.cancel(true)
                }
            }

            11 -> {
                val factory = target as w7.a_2
                // Priority and the optional StrictMode policy apply to the thread running this
                // task and are set before the payload runs.
                android.os.Process.setThreadPriority(factory.c)
                val policy = factory.d
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (payload as java.lang.Runnable).run()
            }

            12 -> {
                val task = target as Callable<*>
                val completer = payload as r3.w_2
                try {
                    val result = task.call()
                    val future = completer.m as w7.g_2<Object>
                    // A null result is replaced by N1.g_2.s before m tries to set the future; e
                    // runs only if that set succeeds.
                    val value = if (result == null) {
                        N1.g_2.s
                    } else {
                        result
                    }
                    if (N1.g_2.r.m(future, null, value)) {
                        N1.g_2.e(future)
                    }
                } catch (error: Exception) {
                    // Any exception from call goes to completer.d instead of escaping run.
                    completer.d(error)
                }
            }

            13 -> {
                val callback = target as r2.d_2
                val exception = payload as Object
                (callback as Rb.b_2).a(exception)
            }

            14 -> {
                val owner = target as x4.d_2
                val token = payload as w4.k_2
                // The token is passed to b.L with 3.
                owner.b.L(token, 3)
            }

            15 -> {
                val owner = target as y2.c_2
                val response = payload as r2.k_2
                (owner.f() as Rb.b_2).b(response)
            }

            16 -> {
                val owner = target as y2.c_2
                val exception = payload as kotlin.jvm.internal.Ref.ObjectRef<*>
                val callback = owner.f()
                // element is read when this runs, so the value present at that moment is passed to
                // a.
                val error = exception.element
                (callback as Rb.b_2).a(error)
            }

            else -> {
                // Any kind outside 0 to 16 lands here and treats the payload as an s2.b_2 error.
                val owner = target as y2.c_2
                val error = payload as s2.b_2
                (owner.f() as Rb.b_2).a(error)
            }
        }

    }

}
