/*
 * Picks one of many unrelated bodies by the integer kind and casts the three arguments and the
 * single captured value to the types that body needs. Many bodies run inside a composition and
 * share one pattern. They bracket their work with U(key) and p(false), read a slot with I(), and
 * recompute and store with f0() only when the slot still holds the shared empty marker or a key
 * checked with g() or i() has changed. Other bodies are measure lambdas that measure one child and
 * return scope.g0 with its size, or plain callbacks that return a value directly. Kind 12 builds a
 * kind-11 instance itself, so those two kind numbers must stay in step.
 */
package app.scaffold

import U.m0_2
import U.r0

import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowManager

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight

import app.R
import c0.A0_2
import c0.I0_2
import c0.x0_2

import app.auth.L_2
import app.auth.O_2

import gd.d0_2

import i1.S_2
import i1.V_2

import l1.h0_2

import m0.E0_2
import m0.M_2
import m0.s0_2

import q0.W_2
import q0.a0_2

import v1.P

import w0.K2_2
import w0.P1_2
import w0.Q2_2

import z0.U0_2
import z0.Y_2
import z0.*

/**
 * Composable, modifier and layout lambdas of this package, told apart by [kind];
 * [captured] is the single value each of them closes over.
 */
@Suppress("ktlint")
class ComposeLambdaDispatcher(
    val kind: Int,
    val captured: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // Wraps a two-argument content function as kind 0. The function receives the adjusted modifier
    // and the computed corners, and its result is cast to Modifier, so it must return one.
    constructor(content: (Any?, Any?) -> Unit) : this(0, content)

    // Builds a kind-15 instance around the model, which kind 15 forwards to t9.b_2.a along with
    // the modifier and composer.
    constructor(model: t9.w_2) : this(15, model) {
        t9.b_2.a
    }

    // Dispatches on kind, and any kind other than 0 to 18 falls through to the tab indicator
    // branch. The four shared values read first serve several branches: the alignment-line
    // argument for g0, the base modifier, the Unit result, and the marker compared with I() to
    // detect a slot not yet filled.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val noAlignmentLines = db.y_2.m
        val emptyModifier = L0.o_2.m
        val unit = cb.D_2.a
        val emptySlot = z0.k_2.a
        when (kind) {
            0 -> {
                // Passes the display's rounded corners that the content currently touches to the content.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as z0.n_2
                composerImpl.U(-1649397460)
                val context = composerImpl.k(LocalContext) as Context
                val density = composerImpl.k(h0_2.h) as I1.c_2
                composerImpl.U(-1830313618)
                // The corner data is remembered keyed on the context, so it is recomputed only
                // when a different context arrives.
                val contextChanged = composerImpl.g(context)
                var remembered = composerImpl.I()
                if (contextChanged || remembered === emptySlot) {
                    var displayCorners: DisplayCorners? = null
                    // Below API 31, displayCorners stays null, which sends the content down the
                    // fallback branch with DeviceCorners() and the unchanged modifier.
                    if (Build.VERSION.SDK_INT >= 31) {
                        val metrics = context.getSystemService(WindowManager::class.java)?.maximumWindowMetrics
                        if (metrics != null) {
                            val insets = metrics.windowInsets
                            val topLeftCorner = k2.e_2.l(insets)
                            // Each corner radius is converted through density.R and wrapped in
                            // I1.f_2; a corner the insets do not report stays null.
                            val topLeft = if (topLeftCorner != null) I1.f_2(density.R(topLeftCorner.radius)) else null
                            val topRightCorner = k2.e_2.z(insets)
                            val topRight = if (topRightCorner != null) I1.f_2(density.R(topRightCorner.radius)) else null
                            val bottomRightCorner = k2.e_2.A(insets)
                            val bottomRight = if (bottomRightCorner != null) I1.f_2(density.R(bottomRightCorner.radius)) else null
                            val bottomLeftCorner = k2.e_2.B(insets)
                            val bottomLeft = if (bottomLeftCorner != null) I1.f_2(density.R(bottomLeftCorner.radius)) else null
                            val radii = CornerRadii(topLeft, topRight, bottomRight, bottomLeft)
                            // The maximum window bounds in pixels are kept so they can later be
                            // compared with the content's positioned rect to find which screen
                            // edges it reaches.
                            val width = metrics.bounds.width()
                            val height = metrics.bounds.height()
                            displayCorners = DisplayCorners(radii, width, height)
                        }
                    }
                    // Null is stored too, so when no corner data exists the slot is still filled
                    // and the null is reused until the context changes.
                    composerImpl.f0(displayCorners)
                    remembered = displayCorners
                }
                val corners = remembered as DisplayCorners?
                composerImpl.p(false)
                val content = captured as (Any?, Any?) -> Unit
                val result: Modifier
                if (corners != null) {
                    val view = composerImpl.k(LocalView) as View
                    val layoutDirection = composerImpl.k(h0_2.n) as I1.m_2
                    composerImpl.U(-1830306206)
                    // The bounds state is remembered with no key and starts as null. Until a rect
                    // is written to it, the content gets DeviceCorners(); the positioned callback
                    // below is the only code here that is handed this state.
                    var boundsState = composerImpl.I()
                    if (boundsState === emptySlot) {
                        boundsState = z0.b_2.t(null)
                        composerImpl.f0(boundsState)
                    }
                    val bounds = boundsState as Y_2
                    composerImpl.p(false)
                    val rect = bounds.value as R0.c_2?
                    val deviceCorners: DeviceCorners
                    if (rect == null) {
                        deviceCorners = DeviceCorners()
                    } else {
                        val radii = corners.radii
                        val left = rect.a
                        val top = rect.b
                        // A corner counts only when the rect reaches both of its edges. On a
                        // 1080x2400 screen, a rect with left 0, top 0, right 1080 and bottom 600
                        // touches the top-left and top-right corners but neither bottom corner.
                        val topLeft = deviceCorner(radii.topLeft, left <= 0.0f && top <= 0.0f)
                        val screenWidth = corners.width.toFloat()
                        val right = rect.c
                        val topRight = deviceCorner(radii.topRight, right >= screenWidth && top <= 0.0f)
                        val screenHeight = corners.height
                        val bottom = rect.d
                        val bottomRight = deviceCorner(radii.bottomRight, right >= screenWidth && bottom >= screenHeight.toFloat())
                        val bottomLeft = deviceCorner(radii.bottomLeft, left <= 0.0f && bottom >= screenHeight.toFloat())
                        // Ordinal 0 keeps the order top-left, top-right, bottom-right,
                        // bottom-left. Ordinal 1 swaps left and right within each edge, and any
                        // other ordinal throws.
                        deviceCorners = when (layoutDirection.ordinal) {
                            0 -> DeviceCorners(topLeft, topRight, bottomRight, bottomLeft)
                            1 -> DeviceCorners(topRight, topLeft, bottomLeft, bottomRight)
                            else -> throw D8.u_2()
                        }
                    }
                    composerImpl.U(-1830300829)
                    val viewChanged = composerImpl.i(view)
                    var onPositioned = composerImpl.I()
                    // The positioned callback closes over the view and the bounds state, and only
                    // the view can change between compositions, so it is the only key.
                    if (viewChanged || onPositioned === emptySlot) {
                        onPositioned = A1.h_2(8, view, bounds)
                        composerImpl.f0(onPositioned)
                    }
                    val positionedCallback = onPositioned as (Any?) -> Unit
                    composerImpl.p(false)
                    // The modifier handed to the content is the caller's modifier passed through
                    // a_2.d together with the callback.
                    result = content.invoke(androidx.compose.ui.layout.a_2.d(modifier, positionedCallback), deviceCorners) as Modifier
                } else {
                    result = content.invoke(modifier, DeviceCorners()) as Modifier
                }
                composerImpl.p(false)
                return result
            }
            1 -> {
                val scope = p1 as Pb.f_2
                val context = captured as Jb.i
                // Hands the third argument, the captured value and the scope straight to E.f_2
                // with tag 4; nothing here is remembered or composed.
                return E.f_2(p3, context, scope, 4)
            }
            2 -> {
                p1 as A0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the changed flags masked with 0x11 equal 16 and y() is true, O() is called
                // and the branch returns before the button is emitted.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as z0.n_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return unit
                    }
                }
                val composerImpl = composer as z0.n_2
                composerImpl.U(-1075676923)
                val viewModel = captured as L9.n_2
                // The click action is remembered keyed on the captured view model, so a new action
                // is built only for a different instance.
                val viewModelChanged = composerImpl.i(viewModel)
                var onClick = composerImpl.I()
                if (viewModelChanged || onClick === emptySlot) {
                    onClick = A1.m_2(17, viewModel)
                    composerImpl.f0(onClick)
                }
                val onClickAction = onClick as () -> Unit
                composerImpl.p(false)
                P1_2.h(onClickAction, null, false, null, null, L9.b_2.b, composerImpl, 196608, 30)
                return unit
            }
            3 -> {
                val scope = p1 as V_2
                // Measures the child with the incoming constraints unchanged and reports the
                // placeable's own width and height. Placement is left to the lambda built from the
                // placeable and the captured value.
                val placeable = (p2 as S_2).s((p3 as I1.a_2).a)
                val width = placeable.m
                val height = placeable.n
                val visibility = captured as U.z_2
                return scope.g0(width, height, noAlignmentLines, A1.h_2(16, placeable, visibility))
            }
            4 -> {
                val scope = p1 as V_2
                val placeable = (p2 as S_2).s((p3 as I1.a_2).a)
                val width = placeable.m
                val height = placeable.n
                val transition = captured as m0_2
                // Measurement is the same as in kind 3; only the placement lambda differs, built
                // by E.f_2 from the scope, the captured value and the placeable.
                return scope.g0(width, height, noAlignmentLines, E.f_2(scope, transition, placeable, 14))
            }
            5 -> {
                p1 as e1.r_2
                val nextFocus = p2 as e1.r_2
                (p3 as R0.b_2).a
                // Only the second argument's c is used. The first argument and the offset are read
                // just for their casts, so wrong argument types still throw ClassCastException.
                val node = nextFocus.c
                (captured as m0.h0_2).n.a(node)
                return unit
            }
            6 -> {
                p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as z0.n_2
                composerImpl.U(-1608161351)
                val onFocus = captured as (Any?) -> Unit
                // The element is remembered keyed on the callback, so a new c0.E_2 is made only
                // when a different callback arrives. The modifier argument is not combined in; the
                // element alone is returned.
                val onFocusChanged = composerImpl.g(onFocus)
                var element = composerImpl.I()
                if (onFocusChanged || element === emptySlot) {
                    element = c0.E_2(onFocus)
                    composerImpl.f0(element)
                }
                val modifierElement = element as c0.E_2
                composerImpl.p(false)
                return modifierElement
            }
            7 -> {
                p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as z0.n_2
                composerImpl.U(-1415685722)
                val interaction = captured as I0_2
                // Same shape as kind 6, but around the captured I0_2, producing c0.e0_2.
                val interactionChanged = composerImpl.g(interaction)
                var element = composerImpl.I()
                if (interactionChanged || element === emptySlot) {
                    element = c0.e0_2(interaction)
                    composerImpl.f0(element)
                }
                val modifierElement = element as c0.e0_2
                composerImpl.p(false)
                return modifierElement
            }
            8 -> {
                p1 as U.u_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The label comes from a string resource, and the button uses the shared base
                // modifier rather than the first argument.
                val label = d0_2.S(composer, R.string.compose_lambda_dispatcher_label)
                val style = ga.j_2(false)
                val variant = ga.f_2.b
                val buttonModifier = L0.o_2.m
                val composerImpl = composer as z0.n_2
                composerImpl.U(-1668679804)
                val launcher = captured as g.v_2
                val launcherChanged = composerImpl.i(launcher)
                var onClick = composerImpl.I()
                // The click action O_2(launcher, 1) is remembered keyed on the captured launcher.
                if (launcherChanged || onClick === emptySlot) {
                    onClick = O_2(launcher, 1)
                    composerImpl.f0(onClick)
                }
                val onClickAction = onClick as () -> Unit
                composerImpl.p(false)
                a2.d_2.H(buttonModifier, label, variant, style, null, null, null, false, onClickAction, composerImpl, 390, 240)
                return unit
            }
            9 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If the bits masked by 6 are both clear, one of them is set from whether g()
                // reports the item scope. For changed 0, a true result gives dirty 4 and a false
                // one gives 2, and 18 is then compared against dirty masked with 0x13.
                val dirty = if ((6 and changed) == 0) changed or (if ((composer as z0.n_2).g(itemScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as z0.n_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return unit
                    }
                }
                android.support.v4.media.session.b_2.q(composer, 0)
                val header = (captured as L_2).d
                // The first argument is true when the captured value has no header or the header's
                // b is null; the modifier is a_2.a applied to the item scope and the base
                // modifier.
                q7.b_2.g(header?.b == null, androidx.compose.foundation.lazy.a_2.a(itemScope, emptyModifier), composer, 0)
                return unit
            }
            10 -> {
                // Scales the content down, keeping its aspect ratio, so it fits the incoming max constraints.
                val scope = p1 as V_2
                val measurable = p2 as S_2
                var constraints = (p3 as I1.a_2).a
                // When both f() and e() hold for the constraints, they are used exactly as they
                // arrive.
                if (!I1.a_2.f(constraints) || !I1.a_2.e(constraints)) {
                    val maxWidth = I1.a_2.h(constraints).toFloat()
                    val intrinsicSize = (captured as I1.l_2).a
                    val maxHeight = I1.a_2.g(constraints).toFloat()
                    val intrinsicHeight = (intrinsicSize and 0xffffffffL).toInt().toFloat()
                    // The captured size packs width in the high 32 bits and height in the low 32
                    // bits. With max 200x100 and size 400x100, min(200/400, 100/100) = 0.5, which
                    // a0 combines with 1.0f to give the scale.
                    val scale = a2.d_2.a0(Math.min(maxWidth / (intrinsicSize shr 32).toInt(), maxHeight / intrinsicHeight), 1.0f)
                    // Sizes are rounded up. At scale 0.5 a 400x100 size gives 200x50, and at 0.333
                    // a width of 100 gives 34.
                    val scaledWidth = Math.ceil(((intrinsicSize shr 32).toInt() * scale).toDouble()).toFloat().toInt()
                    val scaledHeight = Math.ceil((scale * intrinsicHeight).toDouble()).toFloat().toInt()
                    // A negative result can come only from a negative captured size or scale, and
                    // it reaches I1.i.a with this message.
                    if (!((scaledWidth >= 0) and (scaledHeight >= 0))) {
                        I1.i.a("width and height must be >= 0")
                    }
                    // Constraints fixed at exactly the scaled width and height are combined by e
                    // with the incoming constraints.
                    constraints = I1.b_2.e(constraints, I1.b_2.h(scaledWidth, scaledWidth, scaledHeight, scaledHeight))
                }
                val placeable = measurable.s(constraints)
                return scope.g0(placeable.m, placeable.n, noAlignmentLines, A9.e_2(placeable, 14))
            }
            11 -> {
                val scope = p1 as V_2
                val measurable = p2 as S_2
                val constraints = (p3 as I1.a_2).a
                // The captured object's f packs a minimum width in the high 32 bits and a minimum
                // height in the low 32 bits; kind 12 keeps this field current.
                val minSize = (captured as E0_2).f
                // Only the first and third slots of a get computed values: the width part goes to
                // e0 with j() and h() of the constraints, and the height part goes with i() and
                // g().
                val placeable = measurable.s(
                    I1.a_2.a(
                        constraints,
                        a2.d_2.e0((minSize shr 32).toInt(), I1.a_2.j(constraints), I1.a_2.h(constraints)),
                        0,
                        a2.d_2.e0((minSize and 0xffffffffL).toInt(), I1.a_2.i(constraints), I1.a_2.g(constraints)),
                        0,
                        10
                    )
                )
                return scope.g0(placeable.m, placeable.n, noAlignmentLines, A9.e_2(placeable, 15))
            }
            12 -> {
                p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as z0.n_2
                composerImpl.U(1582736677)
                val density = composerImpl.k(h0_2.h) as I1.c_2
                val fontFamilyResolver = composerImpl.k(h0_2.k) as z1.m_2
                val layoutDirection = composerImpl.k(h0_2.n) as I1.m_2
                val textStyle = captured as P
                // The resolved style is remembered keyed on both the captured style and the layout
                // direction.
                val styleChanged = composerImpl.g(textStyle) or composerImpl.g(layoutDirection)
                var resolved = composerImpl.I()
                if (styleChanged || resolved === emptySlot) {
                    resolved = j5.j_2.H(textStyle, layoutDirection)
                    composerImpl.f0(resolved)
                }
                val resolvedStyle = resolved as P
                // The typeface state is keyed on the resolver and the resolved style, so any style
                // change also resolves the font again.
                val fontChanged = composerImpl.g(fontFamilyResolver) or composerImpl.g(resolvedStyle)
                var typefaceState = composerImpl.I()
                if (fontChanged || typefaceState === emptySlot) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val fontWeight = spanStyle.c ?: FontWeight.Normal
                    val fontStyle = spanStyle.d
                    // A missing font style passes 0 and missing synthesis passes 65535 to the
                    // resolver's b.
                    val style = if (fontStyle != null) fontStyle.a else 0
                    val fontSynthesis = spanStyle.e
                    val synthesis = if (fontSynthesis != null) fontSynthesis.a else 65535
                    typefaceState = (fontFamilyResolver as z1.o_2).b(fontFamily, fontWeight, style, synthesis)
                    composerImpl.f0(typefaceState)
                }
                val typeface = typefaceState as U0_2
                // This slot has no key. The E0_2 is made once, filled from the captured,
                // unresolved style, and afterwards only mutated in place; because d is then
                // compared with the resolved style, a style that resolution alters is recomputed
                // on the same pass.
                var cachedSize = composerImpl.I()
                if (cachedSize === emptySlot) {
                    val initialTypeface = typeface.value
                    val initialSize = E0_2()
                    cachedSize = initialSize
                    initialSize.a = layoutDirection
                    initialSize.b = density
                    initialSize.c = fontFamilyResolver
                    initialSize.d = textStyle
                    initialSize.e = initialTypeface
                    initialSize.f = s0_2.b(textStyle, density, fontFamilyResolver)
                    composerImpl.f0(cachedSize)
                }
                val textFieldSize = cachedSize as E0_2
                val currentTypeface = typeface.value
                // A change in layout direction (compared by identity), density, resolver, resolved
                // style or current typeface overwrites all five fields and recomputes f through
                // s0_2.b.
                if (layoutDirection !== textFieldSize.a || density != textFieldSize.b || fontFamilyResolver != textFieldSize.c
                    || resolvedStyle != textFieldSize.d || currentTypeface != textFieldSize.e
                ) {
                    textFieldSize.a = layoutDirection
                    textFieldSize.b = density
                    textFieldSize.c = fontFamilyResolver
                    textFieldSize.d = resolvedStyle
                    textFieldSize.e = currentTypeface
                    textFieldSize.f = s0_2.b(resolvedStyle, density, fontFamilyResolver)
                }
                // The measure lambda is a kind-11 instance over this same E0_2. Since the object
                // is mutated rather than replaced, the lambda reads the latest f whenever it
                // measures.
                val sizeChanged = composerImpl.i(textFieldSize)
                var measure = composerImpl.I()
                if (sizeChanged || measure === emptySlot) {
                    measure = ComposeLambdaDispatcher(11, textFieldSize)
                    composerImpl.f0(measure)
                }
                // The result is built on the shared base modifier; the first argument is only cast
                // and otherwise ignored.
                val result = androidx.compose.ui.layout.a_2.b(emptyModifier, measure as Function3<*, *, *, *>)
                composerImpl.p(false)
                return result
            }
            13 -> {
                p1 as A0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as z0.n_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return unit
                    }
                }
                // The row starts from the base modifier passed through c_2.d with 1.0f, and its
                // measure policy comes from x0_2.a.
                val rowModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                val measurePolicy = x0_2.a(c0.n_2.h, L0.c_2.v, composer, 6)
                val composerImpl = composer as z0.n_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = L0.a_2.d(composer, rowModifier)
                val nodeFactory = k1.k_2.b
                // Y() here is paired with p(true) at the end of the branch, and both buttons are
                // emitted between them. Between the l or i0 call and the buttons, the policy,
                // local map, key hash and materialized modifier are set through z0.b_2.y and
                // A1.r_2.s.
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                z0.b_2.y(composer, measurePolicy, k1.k_2.f)
                z0.b_2.y(composer, localMap, k1.k_2.e)
                val setCompositeKeyHash = k1.k_2.g
                // The key hash is written only when O is true or the slot does not already hold
                // the same hash.
                if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                    A1.r_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                z0.b_2.y(composer, materialized, k1.k_2.d)
                val variant = ga.e_2.b
                val saveIcon = X9.b_2(R.drawable.ic_save_icon, false)
                val saveDescription = d0_2.S(composer, R.string.save)
                val saveLabel = d0_2.S(composer, R.string.save)
                // Save and share each remember their own n.i action keyed on the captured screen;
                // the actions differ in the method name and the last argument, 1 or 2.
                composerImpl.U(-30652886)
                val screen = captured as n.f_2
                val saveChanged = composerImpl.i(screen)
                var onSave = composerImpl.I()
                if (saveChanged || onSave === emptySlot) {
                    onSave = n.i(0, screen, n.f_2::class.java, "onSaveCtaActivated", "onSaveCtaActivated()V", 0, 1)
                    composerImpl.f0(onSave)
                }
                val onSaveAction = onSave as wb.e_2
                composerImpl.p(false)
                // Both buttons use the same variant and the flags 384 and 201. Each button's
                // description and label come from the same string resource.
                a2.d_2.H(null, saveLabel, variant, null, saveIcon, saveDescription, null, false, onSaveAction as () -> Unit, composer, 384, 201)
                val shareIcon = X9.a_2.V
                val shareDescription = d0_2.S(composer, R.string.share_description)
                val shareLabel = d0_2.S(composer, R.string.share_description)
                composerImpl.U(-30636213)
                val shareChanged = composerImpl.i(screen)
                var onShare = composerImpl.I()
                if (shareChanged || onShare === emptySlot) {
                    onShare = n.i(0, screen, n.f_2::class.java, "onShareCtaActivated", "onShareCtaActivated()V", 0, 2)
                    composerImpl.f0(onShare)
                }
                val onShareAction = onShare as wb.e_2
                composerImpl.p(false)
                a2.d_2.H(null, shareLabel, variant, null, shareIcon, shareDescription, null, false, onShareAction as () -> Unit, composer, 384, 201)
                composerImpl.p(true)
                return unit
            }
            14 -> {
                // Moves the text selection to [start, end]; returns whether it was applied.
                var start = (p1 as Number).toInt()
                var end = (p2 as Number).toInt()
                val isOriginalOffset = p3 as Boolean
                val node = captured as o0.i
                // Offsets that are not original are first mapped through node.P.a; original
                // offsets are used as given.
                if (!isOriginalOffset) {
                    start = node.P.a(start)
                }
                if (!isOriginalOffset) {
                    end = node.P.a(end)
                }
                val handled: Boolean
                // Unless node.N is true, nothing is applied, the result is false and the selection
                // is left alone.
                if (node.N) {
                    val selection = node.G.b
                    v1.O_2.c
                    // The current selection packs its start in the high 32 bits and its end in the
                    // low 32 bits, so asking for the range already selected returns false without
                    // calling onValueChange.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Both offsets must lie in 0..length of the text. With length 5, start 2
                        // and end 7 fails, so the manager gets q(false) and o(None) and false is
                        // returned.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= node.G.a.n.length) {
                            // A mapped range with start different from end calls f(true). An
                            // original-offset or collapsed range instead gets the same two reset
                            // calls as the out-of-range case, before the value is updated.
                            if (!isOriginalOffset && start != end) {
                                node.W.f(true)
                            } else {
                                val selectionManager = node.W
                                selectionManager.q(false)
                                selectionManager.o(M_2.None)
                            }
                            val onValueChange = node.H.v
                            val text = node.G.a
                            val range = i5.a_2.f(start, end)
                            // The new value keeps the text, carries the range from i5.a_2.f(start,
                            // end) and passes null as the third argument.
                            onValueChange.invoke(A1.B_2(text, range, null))
                            handled = true
                        } else {
                            val selectionManager = node.W
                            selectionManager.q(false)
                            selectionManager.o(M_2.None)
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            15 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((6 and changed) == 0) {
                    changed = changed or (if ((composer as z0.n_2).g(modifier)) 4 else 2)
                }
                if ((changed and 0x13) == 18) {
                    val composerImpl = composer as z0.n_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return unit
                    }
                }
                // Shifts the modifier's changed bits into the next slot: changed 4 gives (4 shl 3)
                // and 0x70 = 32, and changed 2 gives 16.
                val flags: Int = changed shl 3 and 0x70
                t9.b_2.a.invoke(captured as t9.w_2, modifier, composer, flags)
                return unit
            }
            16 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as z0.n_2
                composerImpl.U(-1914520728)
                val density = composerImpl.k(h0_2.h) as I1.c_2
                // The size state starts at I1.l_2(0L) and is remembered without a key, so it lasts
                // for the composition and is shared by both lambdas below.
                var sizeState = composerImpl.I()
                if (sizeState === emptySlot) {
                    sizeState = z0.b_2.t(I1.l_2(0L))
                    composerImpl.f0(sizeState)
                }
                val magnifierSize = sizeState as Y_2
                val manager = captured as W_2
                val managerChanged = composerImpl.i(manager)
                var sourceCenter = composerImpl.I()
                // The source-center lambda is keyed on the captured manager and the size callback
                // on density, and both are built around the same size state.
                if (managerChanged || sourceCenter === emptySlot) {
                    sourceCenter = W.O_2(26, manager, magnifierSize)
                    composerImpl.f0(sourceCenter)
                }
                val sourceCenterProvider = sourceCenter as () -> Unit
                val densityChanged = composerImpl.g(density)
                var onSizeChanged = composerImpl.I()
                if (densityChanged || onSizeChanged === emptySlot) {
                    onSizeChanged = a0_2(density, magnifierSize, 1)
                    composerImpl.f0(onSizeChanged)
                }
                val sizeCallback = onSizeChanged as (Any?) -> Unit
                q0.S_2.a
                // Both lambdas go into B9.v_2 with tag 22, which a_2.b applies to the caller's
                // modifier.
                val result = L0.a_2.b(modifier, B9.v_2(22, sourceCenterProvider as Any, sizeCallback as Any))
                composerImpl.p(false)
                return result
            }
            17 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as z0.n_2
                composerImpl.U(1980580247)
                val density = composerImpl.k(h0_2.h) as I1.c_2
                // Identical to kind 16, except that the captured value is a q0.s0_2 and the
                // lambdas use tags 27 and 3 instead of 26 and 1.
                var sizeState = composerImpl.I()
                if (sizeState === emptySlot) {
                    sizeState = z0.b_2.t(I1.l_2(0L))
                    composerImpl.f0(sizeState)
                }
                val magnifierSize = sizeState as Y_2
                val manager = captured as q0.s0_2
                val managerChanged = composerImpl.i(manager)
                var sourceCenter = composerImpl.I()
                if (managerChanged || sourceCenter === emptySlot) {
                    sourceCenter = W.O_2(27, manager, magnifierSize)
                    composerImpl.f0(sourceCenter)
                }
                val sourceCenterProvider = sourceCenter as () -> Unit
                val densityChanged = composerImpl.g(density)
                var onSizeChanged = composerImpl.I()
                if (densityChanged || onSizeChanged === emptySlot) {
                    onSizeChanged = a0_2(density, magnifierSize, 3)
                    composerImpl.f0(onSizeChanged)
                }
                val sizeCallback = onSizeChanged as (Any?) -> Unit
                q0.S_2.a
                val result = L0.a_2.b(modifier, B9.v_2(22, sourceCenterProvider as Any, sizeCallback as Any))
                composerImpl.p(false)
                return result
            }
            18 -> {
                // Gradient backdrop whose colours are picked at random once from the current palette.
                p1 as U.u_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The backdrop alpha is 0.4 on API 31 and later and 0.1 below.
                val alpha = if (Build.VERSION.SDK_INT >= 31) 0.4f else 0.1f
                // The captured flag e chooses which of two palettes the colours are drawn from.
                val palette = if ((captured as voice.V_2).e) {
                    t.f_2.a
                } else {
                    t.f_2.b
                }
                val composerImpl = composer as z0.n_2
                composerImpl.U(745069182)
                // Each of the three colours is remembered without a key, so they stay fixed for
                // the life of the composition; A1.r_2.f sits between them with its own group key.
                var first = composerImpl.I()
                if (first === emptySlot) {
                    first = r0.a((db.p_2.P0(palette, tb.d_2.m) as S0.s_2).a_3)
                    composerImpl.f0(first)
                }
                val firstColor = first as V.d_2
                var second = A1.r_2.f(composerImpl, false, 745073310)
                if (second === emptySlot) {
                    second = r0.a((db.p_2.P0(palette, tb.d_2.m) as S0.s_2).a_3)
                    composerImpl.f0(second)
                }
                val secondColor = second as V.d_2
                var third = A1.r_2.f(composerImpl, false, 745077406)
                if (third === emptySlot) {
                    third = r0.a((db.p_2.P0(palette, tb.d_2.m) as S0.s_2).a_3)
                    composerImpl.f0(third)
                }
                val bottomStops = arrayOfNulls<cb.l_2>(3)
                val thirdColor = third as V.d_2
                composerImpl.p(false)
                val backdropModifier = a2.d_2.S(
                    androidx.compose.foundation.layout.a_2.k(
                        i5.a_2.V(android.support.v4.media.session.b_2.s(emptyModifier, 24, S0.P.a), 1.0f, 0.5f),
                        0.0f,
                        48,
                        1
                    ),
                    alpha
                )
                val middleStops = arrayOfNulls<cb.l_2>(3)
                val transparent = S0.s_2.j
                // Each offset packs the raw bits of x into the high 32 bits and y into the low 32
                // bits, so this stop sits at (0.0, 0.5).
                middleStops[0] = cb.l_2(
                    R0.b_2((0.0f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)),
                    S0.s_2(transparent)
                )
                // The middle row runs from transparent at both ends to the second colour at (0.5,
                // 0.6).
                middleStops[1] = cb.l_2(
                    R0.b_2((0.5f.toRawBits().toLong() shl 32) or (0.6f.toRawBits().toLong() and 0xffffffffL)),
                    secondColor.d()
                )
                middleStops[2] = cb.l_2(
                    R0.b_2((1.0f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)),
                    S0.s_2(transparent)
                )
                val middleRow = db.q_2.b0(middleStops)
                // The bottom row places the three colours at y 1.0 and x 0.0, 0.5 and 1.0. It is
                // joined with the middle row into one list for unnamed.g_2.a, together with the
                // backdrop modifier.
                bottomStops[0] = cb.l_2(
                    R0.b_2((0.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)),
                    firstColor.d()
                )
                bottomStops[1] = cb.l_2(
                    R0.b_2((0.5f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)),
                    secondColor.d()
                )
                bottomStops[2] = cb.l_2(
                    R0.b_2((1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)),
                    thirdColor.d()
                )
                c0.s_2.a(unnamed.g_2.a(backdropModifier, db.q_2.b0(arrayOf(middleRow, db.q_2.b0(bottomStops))), composerImpl), composerImpl, 0)
                return unit
            }
            else -> {
                // Indicator that follows the selected tab's animated offset and width.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as z0.n_2
                composerImpl.U(-1541271084)
                val tabPosition = captured as K2_2
                // Width and offset are each animated toward the tab position's values with the
                // same spec from Q2_2.a.
                val targetWidth = tabPosition.b
                val animationSpec = Q2_2.a
                val width = V.h_2.a(targetWidth, animationSpec, composerImpl, 0, 12)
                val offset = V.h_2.a(tabPosition.a, animationSpec, composerImpl, 0, 12)
                val aligned = androidx.compose.foundation.layout.c_2.q(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    L0.c_2.s,
                    2
                )
                // The offset provider is keyed on the animated offset state and is rebuilt only
                // when g() reports that state changed.
                val offsetChanged = composerImpl.g(offset)
                var offsetProvider = composerImpl.I()
                if (offsetChanged || offsetProvider === emptySlot) {
                    offsetProvider = w.d_2(offset, 1)
                    composerImpl.f0(offsetProvider)
                }
                // The width is read from the animated state's current value on each recomposition.
                // The offset reaches the layout only through the remembered provider.
                val result = androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.foundation.layout.a_2.i(aligned, offsetProvider as (Any?) -> Unit),
                    (width.value as I1.f_2).m
                )
                composerImpl.p(false)
                return result
            }
        }
    }
}
