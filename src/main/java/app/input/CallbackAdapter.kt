/*
 * Wraps one delegate object behind several callback and adapter interfaces, and its methods cast
 * that delegate to the type each one needs, so the constructor used decides which of them work.
 * Key events become Q_2 editing commands by modifier and key, falling back to the delegate's own
 * mapping. Trace delegates turn recursively into TraceMetric messages, a billing proxy activity
 * receives its dialog result, and three completion callbacks release a one-count latch.
 */
package app.input

import android.content.Intent
import android.os.Build
import android.os.ResultReceiver
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsetsController
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.r0
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.v1.PerfSession
import com.google.firebase.perf.v1.TraceMetric
import java.lang.reflect.Type
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import k2.C_2
import m0.Q_2
import m0.S_2
import m0.T_2
import m0.k0_2
import q8.y_2

class CallbackAdapter : G.b_2, S_2, qd.f_2, E6.f_2, E6.e_2, E6.c_2 {

	/**
	 * Set once by a constructor; a call whose cast does not match the stored type fails with
	 * ClassCastException.
	 */
	val delegate: Any

	constructor(delegate: Any) : super() {
		this.delegate = delegate
	}

	constructor(view: View) : this(if (Build.VERSION.SDK_INT >= 30) C_2(view).also { it.b = view } else X2.a_2(view))

	constructor(insetsController: WindowInsetsController) : this(C_2(null).also { it.c = insetsController })

	/**
	 * Only 11 builds the one-count CountDownLatch that d, g and i count down.
	 */
	constructor(v: Int) : super() {
		delegate = when (v) {
			9 -> z0.b_2.t(false)
			11 -> CountDownLatch(1)
			else -> l8.g_2(qc.c_2.h, TimeUnit.MINUTES)
		}
	}

	override fun a(event: KeyEvent): Q_2? {
		// Ctrl+Shift is tested before Ctrl alone, and Alt only when neither is held, so Ctrl+Shift
		// with the k0_2.i key gives SELECT_LEFT_WORD. A key absent from the chosen table, such as
		// Ctrl+Shift with k0_2.c, yields null and reaches the delegate rather than
		// DELETE_PREV_CHAR.
		val command: Q_2? = when {
			event.isShiftPressed && event.isCtrlPressed -> {
				val keyCode = c1.d_2.d(event.keyCode)
				when {
					c1.b_2.a(keyCode, k0_2.i) -> Q_2.SELECT_LEFT_WORD
					c1.b_2.a(keyCode, k0_2.j) -> Q_2.SELECT_RIGHT_WORD
					c1.b_2.a(keyCode, k0_2.k) -> Q_2.SELECT_PREV_PARAGRAPH
					c1.b_2.a(keyCode, k0_2.l) -> Q_2.SELECT_NEXT_PARAGRAPH
					else -> null
				}
			}

			event.isCtrlPressed -> {
				val keyCode = c1.d_2.d(event.keyCode)
				when {
					c1.b_2.a(keyCode, k0_2.i) -> Q_2.LEFT_WORD
					c1.b_2.a(keyCode, k0_2.j) -> Q_2.RIGHT_WORD
					c1.b_2.a(keyCode, k0_2.k) -> Q_2.PREV_PARAGRAPH
					c1.b_2.a(keyCode, k0_2.l) -> Q_2.NEXT_PARAGRAPH
					c1.b_2.a(keyCode, k0_2.c) -> Q_2.DELETE_PREV_CHAR
					c1.b_2.a(keyCode, k0_2.u) -> Q_2.DELETE_NEXT_WORD
					c1.b_2.a(keyCode, k0_2.t) -> Q_2.DELETE_PREV_WORD
					c1.b_2.a(keyCode, k0_2.h) -> Q_2.DESELECT
					else -> null
				}
			}

			event.isShiftPressed -> {
				val keyCode = c1.d_2.d(event.keyCode)
				when {
					c1.b_2.a(keyCode, k0_2.o) -> Q_2.SELECT_LINE_START
					c1.b_2.a(keyCode, k0_2.p) -> Q_2.SELECT_LINE_END
					else -> null
				}
			}

			event.isAltPressed -> {
				val keyCode = c1.d_2.d(event.keyCode)
				when {
					c1.b_2.a(keyCode, k0_2.t) -> Q_2.DELETE_FROM_LINE_START
					c1.b_2.a(keyCode, k0_2.u) -> Q_2.DELETE_TO_LINE_END
					else -> null
				}
			}

			else -> null
		}
		// Keys without a shortcut here go to the wrapped key mapping.
		return command ?: (delegate as T_2).a(event)
	}

	/**
	 * Enqueues the call with an r8.d_2 callback built on the qd.h_2 wrapper and returns that
	 * wrapper as soon as enqueue returns.
	 */
	override fun adapt(call: qd.d_2): Any {
		val retrofitCall = qd.h_2(call as qd.v_2)
		call.enqueue(r8.d_2(retrofitCall))
		return retrofitCall
	}

	/**
	 * Subtraces recurse through new adapters, so a trace with two children that each have one
	 * child yields five nested TraceMetric messages.
	 */
	@Suppress("UNCHECKED_CAST")
	fun toTraceMetric(): TraceMetric {
		val builder: y_2 = TraceMetric.newBuilder()
		delegate as Trace
		builder.m(delegate.p)
		builder.k(delegate.w.m)
		builder.l(delegate.w.c(delegate.x))
		for (counter in delegate.q.values as Collection<j8.d_2>) {
			builder.j(counter.n.get(), counter.m)
		}
		val subtraces = delegate.t
		if (subtraces.isNotEmpty()) {
			for (trace in subtraces as ArrayList<Trace>) {
				builder.i(CallbackAdapter(trace).toTraceMetric())
			}
		}
		val customAttributes = delegate.attributes
		builder.d()
		(builder.n as TraceMetric).mutableCustomAttributesMap.putAll(customAttributes)
		val sessions = delegate.s
		// The list is copied under its own lock, nulls are dropped and the copy is made read-only
		// before m8.a_2.c reads it; a null result from that call adds no sessions.
		val unmodifiableSessions = synchronized(sessions) {
			val nonNullSessions = (sessions as List<m8.a_2?>).filterNotNull()
			Collections.unmodifiableList(nonNullSessions)
		}
		val updatedSessions: Array<PerfSession>? = m8.a_2.c(unmodifiableSessions)
		if (updatedSessions != null) {
			val perfSessionsList = listOf(*updatedSessions)
			builder.d()
			(builder.n as TraceMetric).addAllPerfSessions(perfSessionsList)
		}
		return builder.b() as TraceMetric
	}

	fun getPhenotypeContext(): Any {
		// After setting y6.a_2.b when it is null and taking the y6.a_2.a lock, the method throws
		// IllegalStateException on every call.
		if (y6.a_2.b == null) y6.a_2.b = c6.m_2()
		synchronized(y6.a_2.a) {}
		error("Must call PhenotypeContext.setContext() first")
	}

	/**
	 * With a count of one, the first of d, g or i frees any waiting thread; later calls leave the
	 * count at zero.
	 */
	override fun d(value: Any?) {
		delegate as CountDownLatch
		delegate.countDown()
	}

	override fun e(result: Any?) {
		val activityResult = result as G.a_2
		val activity = delegate as ProxyBillingActivityV2
		val data: Intent? = activityResult.n
		val responseCode = r0.b(data, "ProxyBillingActivityV2").a
		val receiver: ResultReceiver? = activity.q
		if (receiver != null) {
			receiver.send(responseCode, data?.extras)
		}
		val resultCode = activityResult.m
		// Logs unless the result code is -1 (Activity.RESULT_OK) and the response code is 0; the
		// activity finishes either way.
		if (resultCode != -1 || responseCode != 0) {
			r0.e(
				"ProxyBillingActivityV2",
				"External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode"
			)
		}
		activity.finish()
	}

	override fun g() {
		delegate as CountDownLatch
		delegate.countDown()
	}

	override fun i(exception: Exception) {
		delegate as CountDownLatch
		delegate.countDown()
	}

	override fun responseType(): Type {
		return delegate as Type
	}

}
