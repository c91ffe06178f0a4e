/*
 * Runs one of many small actions, chosen by caseIndex, whenever invoke is called with a single
 * argument, and works on the object passed in as captured. Both values are fixed at construction,
 * so one instance always runs the same body. Each body casts input and captured to the types that
 * body expects, and a wrong type fails with ClassCastException. Most bodies return Unit. Some
 * return a value, such as a traversal decision, a string, a boolean or a lookup result. Any
 * caseIndex outside 0 to 28, including a negative one, falls to the final lookup body.
 */
package app.dispatch

import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import app.banner.BannerComponent
import model.GrokConversationId
import model.GrokHistoryItemId
import app.events.Event
import app.history.GrokHistoryRootComponent
import grok.history.GrokHistoryRootComponentImpl
import grok.history.PredictiveBackAnimatableFactory
import app.util.DelegatingInvoker
import app.brivevel.ScrollGate
import app.settings.stack.DefaultGrokSettingsStack
import app.settings.GrokSettingsComponent
import app.settings.stack.PredictiveBackAnimatableFunction
import kotlin.jvm.internal.Lambda
import livekit.LivekitRtc.AddTrackRequest
import java.util.concurrent.CancellationException

/**
 * Several lambda bodies merged into one class; [caseIndex] selects the body
 * and [captured] holds the value that body captured.
 */
public class ActionDispatcher(
    val caseIndex: Int,
    val captured: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The result type depends on the body: callers must know which caseIndex they built to read it
     * correctly.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val event = input as Event
                val owner = captured as EventOwner
                // The event is not delivered here; it is wrapped with kind 0 and handed to the
                // owner's executor, so delivery happens on whatever thread that executor uses.
                owner.executor.execute(EventDispatchTask(owner, event, 0))
                Unit
            }
            1 -> {
                val it = input
                // Only cancellation is forwarded; any other input, including null, is ignored.
                if (it is CancellationException) {
                    (captured as Hb.C0_2).b(it)
                }
                Unit
            }
            2 -> {
                val th = input as Throwable?
                val owner = captured as E2.P
                if (th != null) {
                    owner.h.b(E2.S_2(th))
                }
                // The value is read only when isInitialized reports true, so a value never created
                // is not created here just to be closed.
                if (owner.j.isInitialized()) {
                    (owner.j.value as G2.h_2).close()
                }
                Unit
            }
            3 -> {
                val it = input as z0.Y_2<*>
                // Throws IllegalArgumentException for any other subtype, before the value is
                // touched.
                require(it is J0.r_2<*>)
                var param: Any? = null
                // A null value skips the mapping call, so param stays null and null is passed on
                // with the policy.
                if (it.value != null) {
                    param = (captured as I0.m_2).b(it.value!!)
                }
                val policy = it.d() as z0.K0_2<Any?>
                z0.g0_2(param, policy)
            }
            4 -> {
                (captured as I0.g_2).c?.a(input) ?: true
            }
            5 -> {
                val owner = captured as J0.A_2
                // Holding owner.g makes the check, creation and registration of the counts map
                // happen as one step, so two callers cannot each create a map for the same key.
                // The `!!` reads throw if i or its key is null.
                synchronized(owner.g) {
                    val c = owner.i!!
                    val key = c.b!!
                    val count = c.d
                    var counts = c.c
                    if (counts == null) {
                        counts = S.H_2()
                        c.c = counts
                        // A newly created map is registered under the key before use, so later
                        // calls find it through c.c.
                        c.f.l(key, counts)
                    }
                    c.c(input, count, key, counts)
                }
                Unit
            }
            6 -> {
                val builder = input as hc.T3_2
                val options = captured as Ja.c_2
                // The flags are inverted: options.d true gives disableDtx false, and options.d
                // false gives true. The same holds for e and disableRed.
                val disableDtx = !options.d
                // builder.d() is called before every setter on builder.n, each time, so each write
                // goes through the same preparation step.
                builder.d()
                (builder.n as AddTrackRequest).setDisableDtx(disableDtx)
                val disableRed = !options.e
                builder.d()
                (builder.n as AddTrackRequest).setDisableRed(disableRed)
                val corruptionDegree = options.f
                // With no value in options.f, the source defaults to MICROPHONE.
                val source = corruptionDegree?.a() ?: hc.m3_2.MICROPHONE
                builder.d()
                (builder.n as AddTrackRequest).setSource(source)
                Unit
            }
            7 -> {
                (captured as Hb.j_2<Unit>).resumeWith(Result.success(Unit))
                Unit
            }
            8 -> {
                val component = captured as GrokHistoryRootComponentImpl
                val backHandler = component.context.q()
                // Wraps onBack as a function and registers it with the context's back handler,
                // together with the shared animatable factory.
                val function = DelegatingInvoker(0, component, GrokHistoryRootComponent::class.java, "onBack", "onBack()V", 0, 8)
                o5.z_2(backHandler, function, PredictiveBackAnimatableFactory.instance)
            }
            9 -> {
                val param = (captured as ScrollGate).invoke(input) as zb.a_2
                Hb.F_2.L(param.m)
            }
            10 -> {
                (captured as app.ui.lambdas.I_2).a0(input as I1.c_2)
                Unit
            }
            11 -> {
                (captured as A5.c_2).c.w0(A5.b_2.d_3[0], true)
                Unit
            }
            12 -> {
                val matches = (input as Collection<*>).iterator()
                val node = (captured as sa.d_2).n as P4.e_2
                val threadCheck = node.c
                // The fork is allowed only on the thread whose id was recorded in node.c. Any
                // other thread gets IllegalStateException before matches are used.
                if (threadCheck.a != Thread.currentThread().id) {
                    throw IllegalStateException("Must fork state from the state thread")
                }
                val kind = P4.e_2(matches, node.a)
                N4.c_2(2, kind)
            }
            13 -> {
                val it = input as O0.e_2
                // When the flag is off, this node's subtree is skipped entirely and D and B are
                // left untouched.
                if (!it.m.z) {
                    k1.z0_2.SkipSubtreeAndContinueTraversal
                } else {
                    val child = it.D
                    if (child != null) {
                        // Visit the pending node with the same body, then its descendants.
                        val function2 = ActionDispatcher(13, captured)
                        if (function2.invoke(child) == k1.z0_2.ContinueTraversal) {
                            k1.g_2.B(child, function2)
                        }
                    }
                    // Both fields are cleared after the child is handled, so a later visit does
                    // not process the same pending node again.
                    it.D = null
                    it.B = null
                    k1.z0_2.ContinueTraversal
                }
            }
            14 -> {
                val conversationId = (input as GrokConversationId).id
                // The conversation id fills both of the first two fields and the third is null.
                // For id "c1" this gives the item ("c1", "c1", null).
                val item = GrokHistoryItemId(conversationId, conversationId, null)
                (captured as BannerComponent).onSelect(item)
                Unit
            }
            15 -> {
                val shadowGraphicsLayerElement = captured as ShadowGraphicsLayerElement
                val param = shadowGraphicsLayerElement.m
                val graphicsLayerScope = input as S0.S_2
                // The value is scaled rather than replaced: a current value of 0.5 with m at 0.4
                // becomes 0.2.
                graphicsLayerScope.l(graphicsLayerScope.a() * param)
                graphicsLayerScope.m(shadowGraphicsLayerElement.n)
                graphicsLayerScope.e(shadowGraphicsLayerElement.o)
                graphicsLayerScope.c(shadowGraphicsLayerElement.p)
                graphicsLayerScope.n(shadowGraphicsLayerElement.q)
                Unit
            }
            16 -> {
                (captured as l1.W_2).a(input as String)
                Unit
            }
            17 -> {
                val stack = captured as DefaultGrokSettingsStack
                val backHandler = stack.context.q()
                val function = DelegatingInvoker(0, stack, GrokSettingsComponent::class.java, "onBack", "onBack()V", 0, 17)
                o5.z_2(backHandler, function, PredictiveBackAnimatableFunction.instance)
            }
            18 -> {
                (captured as Qb.i).b()
                Unit
            }
            19 -> {
                (captured as rc.h_2).cancel()
                Unit
            }
            20 -> {
                oc.b_2.c(captured as nc.H_2)
                Unit
            }
            21 -> {
                // Returns "(this)" when the element is the same reference as captured, so
                // rendering a container that holds itself does not loop. A null input renders as
                // "null".
                if (input === captured) "(this)" else input.toString()
            }
            22 -> {
                if (input === captured) "(this)" else input.toString()
            }
            23 -> {
                val c_ = captured as S0.W_2
                val param = c_.A
                val graphicsLayerScope = input as S0.S_2
                graphicsLayerScope.h(param)
                graphicsLayerScope.k(c_.B)
                graphicsLayerScope.b(c_.D)
                graphicsLayerScope.p(c_.G)
                graphicsLayerScope.r(c_.H)
                graphicsLayerScope.l(c_.J)
                val n = c_.N
                // For these fields, a bit is OR-ed into m only when the new value differs from the
                // stored one, so unchanged values leave the mask alone. The bits are 256, 512,
                // 2048 and 32768.
                if (graphicsLayerScope.v != n) {
                    graphicsLayerScope.m = (graphicsLayerScope.m or 256)
                    graphicsLayerScope.v = n
                }
                val onPay = c_.P
                if (graphicsLayerScope.w != onPay) {
                    graphicsLayerScope.m = (graphicsLayerScope.m or 512)
                    graphicsLayerScope.w = onPay
                }
                graphicsLayerScope.g(c_.W)
                val u = c_.Y
                if (graphicsLayerScope.y != u) {
                    graphicsLayerScope.m = (graphicsLayerScope.m or 2048)
                    graphicsLayerScope.y = u
                }
                graphicsLayerScope.o(c_.Z)
                graphicsLayerScope.m(c_.a0)
                graphicsLayerScope.e(c_.b0)
                graphicsLayerScope.f(c_.c0)
                graphicsLayerScope.c(c_.d0)
                graphicsLayerScope.n(c_.e0)
                val f0 = c_.f0
                // This comparison goes through S0.P.r instead of `!=`.
                if (!S0.P.r(graphicsLayerScope.D, f0)) {
                    graphicsLayerScope.m = (graphicsLayerScope.m or 32768)
                    graphicsLayerScope.D = f0
                }
                Unit
            }
            24 -> {
                (captured as U.w_2).e
            }
            25 -> {
                val it = input as V.r_2
                var block = it.b
                // The four inputs are clamped before the call: b and a to 0..1, and c and d to
                // -0.5..0.5. For example, b 1.3 becomes 1.0 and c -0.7 becomes -0.5.
                if (block < 0.0f) {
                    block = 0.0f
                }
                if (block > 1.0f) {
                    block = 1.0f
                }
                var p = it.c
                if (p < -0.5f) {
                    p = -0.5f
                }
                if (p > 0.5f) {
                    p = 0.5f
                }
                var x = it.d
                if (x < -0.5f) {
                    x = -0.5f
                }
                if (x > 0.5f) {
                    x = 0.5f
                }
                var a = it.a
                if (a < 0.0f) {
                    a = 0.0f
                }
                if (a > 1.0f) {
                    a = 1.0f
                }
                // The order passed is b, c, d, then a, so the fourth field goes last.
                val b = S0.P.b(block, p, x, a, ColorSpaces.x)
                val colorSpace = captured as T0.c_2
                val param = S0.s_2.a(b, colorSpace)
                S0.s_2(param)
            }
            26 -> {
                (captured as app.ui.lambdas.K).b()
                Unit
            }
            27 -> {
                (captured as U.a0_2).f()
                Unit
            }
            28 -> {
                val e = input as U0.e_2
                val n = captured as V0.c_2
                val session = n.l
                val active = n.n
                // The wrapped path runs only when all three hold: active, n.w set, and a session
                // present. Otherwise n.c(e) runs directly.
                if (active && n.w && session != null) {
                    val param = e.i0()
                    val port = param.y()
                    param.u().f()
                    try {
                        ((param.n as B7.m_2).n as A1.n_2).u().e(session, 1)
                        n.c(e)
                    } finally {
                        A1.r_2.t(param, port)
                    }
                } else {
                    n.c(e)
                }
                Unit
            }
            else -> {
                val range = input as v1.e_2<*>
                // range.a must be a String. Any result that is not a V8.m_2 is turned into null.
                val result = V8.E_2.b(range.a as String, captured as Map<String, Any?>)
                if (result is V8.m_2) result else null
            }
        }
    }
}
