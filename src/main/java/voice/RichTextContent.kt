/*
 * Holds one of eight bodies chosen by kind, with two untyped captures that each branch casts to
 * its own types. For kinds 0 to 6, invoke takes a Composer and a flags number, tests the flags
 * first and otherwise emits content or forwards to a captured lambda. Any other kind treats both
 * arguments as numbers and pushes them into captured state.
 */
package voice

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.R
import app.theme2.ThemeColors
import app.theme2.ThemeUtils
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import z0.*

/** Two-argument content lambdas; [kind] selects which body runs. */
class ComposableContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Kinds 0 to 6 are composable bodies, and any other value takes the float-pair branch.
    @JvmField val kind: Int
    // Nothing checks primary and secondary against kind at construction, so a mismatch throws
    // ClassCastException only when invoke runs.
    @JvmField val primary: Any?
    @JvmField val secondary: Any?

    constructor(kind: Int, primary: Any?, secondary: Any?) : super(2) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // Fixes kind 2, putting content in primary and modifier in secondary to match that branch's
    // casts.
    constructor(modifier: Modifier, content: H0.d_2) : super(2) {
        kind = 2
        secondary = modifier
        primary = content
    }

    // For kinds 0 to 6, p1 is the Composer and p2 a flags number; the default branch converts both
    // to Float.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Only the low two bits of p2 count: 2 or 6 give 2 and pass only if y() also
                // returns true, while 0, 1 or 3 always run the body; kinds 1 to 6 repeat this
                // test.
                val composer = p1 as Composer
                // Skip when nothing changed and the composer may skip.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as z0.n_2).y()) {
                    (composer as z0.n_2).O()
                } else {
                    // primary must be a Ref.ObjectRef holding a String; a null or non-String
                    // element throws here.
                    val text = (primary as Ref.ObjectRef<*>).element as String
                    val typography = a2.d_2.m0(composer)
                    val colorsLocal = ThemeUtils.LocalThemeColors
                    val color = S0.s_2.b(((composer as z0.n_2).k(colorsLocal) as ThemeColors).textColor(), 0.3F)
                    val textAlign = G1.k_2(3)
                    val style = typography.j as v1.P
                    w0.h3_2.b(
                        text, secondary as Modifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65016,
                    )
                }
            }
            // Here secondary must be a String, whereas kind 0 needs a Modifier, so captures cannot
            // be shared across kinds.
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as z0.n_2).y()) {
                    (composer as z0.n_2).O()
                } else {
                    val options = P8.m_2(false)
                    P8.l_2.b(primary as T8.O_2, secondary as String, options, null, null, null, null, composer, 0, 60)
                }
            }
            // This is the kind the Modifier and H0.d_2 constructor builds; secondary is extended
            // through c_2.m with w0.h_2.a and w0.h_2.b, then with the semantics block, and
            // primary's content runs inside the node.
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as z0.n_2).y()) {
                    (composer as z0.n_2).O()
                } else {
                    val description = ld.g_2.x(composer, R.string.rich_text_content_description)
                    val start = w0.h_2.a
                    val end = w0.h_2.b
                    val modifier = androidx.compose.foundation.layout.c_2.m(secondary as Modifier, start, 0.0F, end, 0.0F, 10)
                    val base = L0.o_2.m
                    val composerImpl = composer as z0.n_2
                    val changed = composerImpl.g(description)
                    // The identity check against z0.k_2.a also forces a build when the stored slot
                    // holds that value, even if description is unchanged.
                    var semanticsBlock = composerImpl.I()
                    // Remember the semantics block until the description changes.
                    if (changed || semanticsBlock === z0.k_2.a) {
                        semanticsBlock = Ma.g_2(description, 8)
                        composerImpl.f0(semanticsBlock)
                    }
                    val semanticsModifier = modifier.e(s1.l_2.a(base, false, semanticsBlock as Function1<Any?, Any?>))
                    val measurePolicy = c0.s_2.d(L0.c_2.m, true)
                    val compositeKeyHash = okio.P
                    val localMap = composerImpl.m()
                    val materialized = L0.a_2.d(composerImpl, semanticsModifier)
                    val constructor = k1.k_2.b
                    // Between Y() and p(true), the node is created via l(constructor) when O is
                    // true or reused via i0(), then updated, then filled with content; kind 3
                    // follows the same order.
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    z0.b_2.y(composerImpl, measurePolicy, k1.k_2.f)
                    z0.b_2.y(composerImpl, localMap, k1.k_2.e)
                    val setCompositeKeyHash = k1.k_2.g
                    // The hash is rewritten only when O is true or the stored value differs from
                    // okio.P.
                    if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                        A1.r_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    z0.b_2.y(composerImpl, materialized, k1.k_2.d)
                    (primary as H0.d_2).invoke(composerImpl, 0)
                    composerImpl.p(true)
                }
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as z0.n_2).y()) {
                    (composer as z0.n_2).O()
                } else {
                    // primary must be a c0.q0_2; it is applied on top of L0.o_2.m sized by
                    // w0.F_2.c and w0.F_2.d.
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.a(L0.o_2.m, w0.F_2.c, w0.F_2.d),
                        primary as c0.q0_2,
                    )
                    val measurePolicy = c0.x0_2.a(c0.n_2.e, L0.c_2.w, composer, 54)
                    val composerImpl = composer as z0.n_2
                    val compositeKeyHash = okio.P
                    val localMap = composerImpl.m()
                    val materialized = L0.a_2.d(composer, modifier)
                    val constructor = k1.k_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    z0.b_2.y(composer, measurePolicy, k1.k_2.f)
                    z0.b_2.y(composer, localMap, k1.k_2.e)
                    val setCompositeKeyHash = k1.k_2.g
                    if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                        A1.r_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    z0.b_2.y(composer, materialized, k1.k_2.d)
                    // secondary must be a three-argument function; it receives c0.B0_2.a, the
                    // composer and 6.
                    val rowScope = c0.B0_2.a
                    (secondary as (Any?, Any?, Any?) -> Any?).invoke(rowScope, composer, 6)
                    composerImpl.p(true)
                }
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as z0.n_2).y()) {
                    (composer as z0.n_2).O()
                } else {
                    // primary must be a w0.o3_2 and secondary a Function2, or the casts throw
                    // before w0.h3_2.a runs.
                    w0.h3_2.a((primary as w0.o3_2).j, secondary as Function2<Any?, Any?, Any?>, composer, 0)
                }
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as z0.n_2).y()) {
                    (composer as z0.n_2).O()
                } else {
                    // The !! throws NullPointerException when secondary is null, before primary is
                    // called.
                    val scope = (secondary as w0.f2?)!!
                    (primary as (Any?, Any?, Any?) -> Any?).invoke(scope, composer, 0)
                }
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as z0.n_2).y()) {
                    (composer as z0.n_2).O()
                } else {
                    // Any secondary that is not an ArrayList, even another List, fails this cast.
                    val items = secondary as ArrayList<*>
                    (primary as (Any?, Any?, Any?) -> Any?).invoke(items, composer, 0)
                }
            }
            else -> {
                // For example, kind 7 invoked with 1 and 2.5 passes 1.0 to l on j and 2.5 to l on
                // k, and stores 1.0 in the FloatRef.
                val first = (p1 as Number).toFloat()
                val second = (p2 as Number).toFloat()
                val state = (primary as x0.p_2).a
                (state.j as z0.c0_2).l(first)
                (state.k as z0.c0_2).l(second)
                (secondary as Ref.FloatRef).element = first
            }
        }
        // Unit is returned whichever branch ran, including after a skip.
        return Unit
    }
}
