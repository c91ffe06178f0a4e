/*
 * Runs one of six bodies chosen by `kind`: a selectable number row, an autofill request for new
 * bounds, a line of a code block, a box around supplied content, login step buttons, and a
 * loading-or-retry status. `first` and `second` hold the data each body needs and are cast to a
 * different type in each branch, while p1 to p4 mean different things in each branch. The
 * composable branches build a change mask from p4. When that mask and a composer check both agree,
 * they call `O()` instead of drawing. Otherwise they emit UI, keeping click callbacks in composer
 * slots between calls and rebuilding a callback only when the value it captures changes.
 */
package app.compose.lazy

import android.view.autofill.AutofillManager
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.R
import app.auth.LoginComponent
import app.auth.LoginState
import app.auth.SignInAction
import app.checkable.ButtonStyleSpec
import app.checkable.LinkStyleSpec
import app.checkable.SmallCheckable
import app.checkable.TextStyleSpec
import app.common.StatusContent
import app.lambdas.StateCallback
import app.preview.CodeBlockRenderer
import app.preview.CodeBlockScope
import app.theme2.ThemeColors
import app.theme2.ThemeUtils
import app.ui.UiHelpers
import kotlin.jvm.internal.Lambda
import z0.*

// Content lambdas of several screens, selected by `kind`.
class LambdaContent(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    // The result comes only from side effects, and the function returns Unit for every kind. If
    // `kind` does not match the types held in `first`, `second` or p1 to p4, the casts throw
    // ClassCastException.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Kinds 0 to 4 each have their own branch, and any other kind falls through to the
        // loading-or-retry branch at the end.
        when (kind) {
            0 -> {
                // Selectable number item of a lazy list
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // If the caller left bits 0x30 of `changed` clear, they are filled from
                // `e(index)`: 32 when it returns true, 16 when it returns false. For example,
                // changed = 0 with e true gives dirty = 32.
                val dirty =
                    if ((changed and 0x30) == 0) {
                        changed or (if ((composer as z0.n_2).e(index)) 32 else 16)
                    } else {
                        changed
                    }
                // 0x91 tests bits 0x80, 0x10 and 0x01, and 144 means 0x80 and 0x10 are set while
                // 0x01 is clear. So dirty = 0x90 can skip if `y()` agrees, but dirty = 0xA0 gives
                // 0x80, which does not match, and the row is drawn.
                if ((dirty and 0x91) == 144 && (composer as z0.n_2).y()) {
                    composer.O()
                } else {
                    // `index` must be a valid position in the list held in `first`, or an
                    // IndexOutOfBoundsException is thrown. Each element must be a Number.
                    val value = ((first as List<*>)[index] as Number).toInt()
                    val selection = second as z0.W_2
                    // The row counts as selected when its value equals `k()` of the selection
                    // object. A list that holds the same value twice highlights both rows.
                    val isSelected = value == (selection as z0.d0_2).k()
                    val text = value.toString()
                    val composerImpl = composer as z0.n_2
                    val color: Long
                    // Selected rows take selectedTextColor from the theme colors read through
                    // localColors, and all other rows take textColor.
                    if (isSelected) {
                        composerImpl.U(574576155)
                        color = (composerImpl.k(ThemeUtils.localColors) as ThemeColors).selectedTextColor()
                        composerImpl.p(false)
                    } else {
                        composerImpl.U(574668473)
                        color = (composerImpl.k(ThemeUtils.localColors) as ThemeColors).textColor()
                        composerImpl.p(false)
                    }
                    val textStyle: v1.P
                    // Selected rows start from the same base typography style `e` and pass
                    // FontWeight.Black into the copy. Unselected rows use `e` unchanged.
                    if (isSelected) {
                        composerImpl.U(574807477)
                        val typography = UiHelpers.typography(composerImpl)
                        val fontWeight = FontWeight.Black
                        textStyle = v1.P.b(
                            typography.e as v1.P, 0L, 0L, fontWeight, null, 0L, null, 0, 0L, null, null, 0,
                            16777211,
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.U(574936313)
                        val typography = UiHelpers.typography(composerImpl)
                        composerImpl.p(false)
                        textStyle = typography.e as v1.P
                    }
                    val modifier = androidx.compose.foundation.layout.c_2.d(L0.o_2.m, 1.0F)
                    composerImpl.U(434196965)
                    // Only `value` is checked here, so the SelectItemCallback stored in the slot
                    // is reused while the value stays the same. A new callback is made when the
                    // value changes or the slot still holds z0.k_2.a.
                    val valueChanged = composerImpl.e(value)
                    var remembered = composerImpl.I()
                    if (valueChanged || remembered === z0.k_2.a) {
                        remembered = SelectItemCallback(selection, value)
                        composerImpl.f0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composerImpl.p(false)
                    // The number is drawn as text inside a clickable modifier that runs `onClick`,
                    // using the colour and style chosen above.
                    w0.h3_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.a_2.e(modifier, false, null, null, onClick, 7),
                            0.0F,
                            12F,
                            1,
                        ),
                        color, 0L, null, null, null, 0L, null,
                        G1.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65016,
                    )
                }
            }
            1 -> {
                // Requests autofill for the node's new bounds
                val left = (p1 as Number).toInt()
                val top = (p2 as Number).toInt()
                val right = (p3 as Number).toInt()
                val bottom = (p4 as Number).toInt()
                // p1 to p4 are the left, top, right and bottom edges as Ints. They are written
                // into `autofill.f`, which is reused for each call instead of allocating a new
                // rect.
                val autofill = first as M0.b_2
                autofill.f.set(left, top, right, bottom)
                // The virtual id passed to AutofillManager.requestAutofill is `n` of the node in
                // `second`. It is sent together with the view `autofill.c` and the updated rect.
                val semanticsId = (second as app.ui.lambdas.I_2).n
                (autofill.a.n as AutofillManager).requestAutofill(autofill.c, semanticsId, autofill.f)
            }
            2 -> {
                val index = (p1 as Number).toInt()
                val line = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Bits 0x0e of the mask come from `index` (4 or 2) and bits 0x70 come from `line`
                // (32 or 16), unless the caller already set them.
                var dirty =
                    if ((changed and 0xe) == 0) {
                        (if ((composer as z0.n_2).e(index)) 4 else 2) or changed
                    } else {
                        changed
                    }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as z0.n_2).e(line)) 32 else 16)
                }
                // 146 is 0x92. For example, changed = 0x80 with both `e` calls false gives 0x80 |
                // 2 | 16 = 0x92, which can skip. Changed = 0 gives 18, so the line is drawn.
                if ((dirty and 0x2db) == 146 && (composer as z0.n_2).y()) {
                    composer.O()
                } else {
                    // The formatter is picked with `index` modulo the array size, so the indices
                    // cycle through the formatters: with three of them, index 4 uses
                    // formatters[1]. An empty array throws ArithmeticException. Each formatter
                    // receives `line` and must return a String.
                    val formatters = second as Array<Function1<Any?, Any?>>
                    val text = formatters[index % formatters.size].invoke(line) as String
                    CodeBlockRenderer.render(first as CodeBlockScope, text, null, null, 0, false, 0, composer, 0)
                }
            }
            3 -> {
                // Box wrapping the given content
                val scope = p1 as U.g0_2
                val modifier = p2 as Modifier
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // The scope fills bits 0x06 (4 or 2) and the modifier fills bits 0x30 (32 or 16),
                // both through `g`.
                var dirty =
                    if ((changed and 6) == 0) {
                        (if ((composer as z0.n_2).g(scope)) 4 else 2) or changed
                    } else {
                        changed
                    }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z0.n_2).g(modifier)) 32 else 16)
                }
                // The box is drawn unless dirty and 0x93 equals 146. For example, dirty = 0x92
                // makes shouldCompose false. The lowest bit is passed to `L` along with that
                // result.
                val shouldCompose = (dirty and 0x93) != 146
                val skipBit = dirty and 1
                val composerImpl = composer as z0.n_2
                if (composerImpl.L(skipBit, shouldCompose)) {
                    // The captured modifier in `first` comes before the caller's modifier in the
                    // chain.
                    val boxModifier = (first as Modifier).then(modifier)
                    val measurePolicy = c0.s_2.d(L0.c_2.m, false)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = L0.a_2.d(composerImpl, boxModifier)
                    val factory = k1.k_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    z0.b_2.y(composerImpl, measurePolicy, k1.k_2.f)
                    z0.b_2.y(composerImpl, localMap, k1.k_2.e)
                    val setHash = k1.k_2.g
                    // The hash is applied when `O` is true or when the value read by `I()` differs
                    // from compositeKeyHash, so a hash that has not changed is not set again.
                    if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                        A1.r_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    // After the materialized modifier is set, the content in `second` receives the
                    // scope and only the scope's bits of the mask (dirty and 0x0e).
                    z0.b_2.y(composerImpl, materialized, k1.k_2.d)
                    (second as H0.d_2).invoke(scope, composerImpl, dirty and 0xe)
                    composerImpl.p(true)
                } else {
                    composerImpl.O()
                }
            }
            4 -> {
                // Login step buttons
                val visible = p2 as Boolean
                val composer = p3 as Composer
                // When p2 is false, no buttons are emitted and only `b_2.q` is called.
                if (visible) {
                    val composerImpl = composer as z0.n_2
                    composerImpl.U(-423246135)
                    val loginState = second as z0.Y_2
                    val step = (loginState.getValue() as LoginState).verification
                    // A non-null verification target leads to a column holding two buttons. A null
                    // target leads to a single button.
                    val target = step?.target
                    val empty = z0.k_2.a
                    val component = first as LoginComponent
                    val base = L0.o_2.m
                    if (target != null) {
                        composerImpl.U(-423202456)
                        val columnModifier = androidx.compose.foundation.layout.c_2.m(base, 0.0F, 56F, 0.0F, 0.0F, 13)
                        val measurePolicy = c0.x0_2.a(c0.n_2.a, L0.c_2.v, composerImpl, 0)
                        val compositeKeyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val materialized = L0.a_2.d(composerImpl, columnModifier)
                        val factory = k1.k_2.b
                        composerImpl.Y()
                        if (composerImpl.O) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.i0()
                        }
                        z0.b_2.y(composerImpl, measurePolicy, k1.k_2.f)
                        z0.b_2.y(composerImpl, localMap, k1.k_2.e)
                        val setHash = k1.k_2.g
                        if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                            A1.r_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                        }
                        z0.b_2.y(composerImpl, materialized, k1.k_2.d)
                        val firstText = gd.d0_2.S(composerImpl, R.string.first_text)
                        val firstCheckable = SmallCheckable(false)
                        val firstSpec = LinkStyleSpec
                        val padding = 16F
                        val firstModifier = androidx.compose.foundation.layout.a_2.m(base, padding)
                        composerImpl.U(-1668622569)
                        // The remembered SignInAction is rebuilt only when `i(component)` returns
                        // true or the slot still holds the empty value.
                        val firstChanged = composerImpl.i(component)
                        var firstRemembered = composerImpl.I()
                        if (firstChanged || firstRemembered === empty) {
                            firstRemembered = SignInAction(component, 2)
                            composerImpl.f0(firstRemembered)
                        }
                        val firstAction = firstRemembered as () -> Unit
                        composerImpl.p(false)
                        UiHelpers.AppButton(
                            firstModifier, firstText, firstSpec, firstCheckable, null, null, null, false, firstAction,
                            composerImpl, 390, 240,
                        )
                        if (!(1.0F > 0.0)) {
                            d0.a_2.a("invalid weight; must be greater than zero")
                        }
                        // A LayoutWeightElement with weight 1.0 and fill set to true is emitted
                        // between the two buttons.
                        c0.g_2.b(composerImpl, LayoutWeightElement(true, 1.0F.coerceAtMost(Float.MAX_VALUE)))
                        val secondText = gd.d0_2.S(composerImpl, R.string.second_text)
                        // The code is read again from the current state value. codeComplete is
                        // true only for a non-null code of exactly six characters: "123456" gives
                        // true, while "12345" or null gives false. It goes in the eighth AppButton
                        // argument, where the first button passes false.
                        val currentStep = (loginState.getValue() as LoginState).verification
                        val code = currentStep?.code
                        val codeComplete = code != null && code.length == 6
                        val secondCheckable = SmallCheckable(false)
                        val secondSpec = ButtonStyleSpec
                        val secondModifier = androidx.compose.foundation.layout.a_2.m(base, padding)
                        composerImpl.U(-1668601255)
                        val secondChanged = composerImpl.i(component)
                        var secondRemembered = composerImpl.I()
                        if (secondChanged || secondRemembered === empty) {
                            // Each button's SignInAction is built with the same component, and the
                            // number that follows tells them apart: 2 for the first button, 3 for
                            // the second and 4 for the single button.
                            secondRemembered = SignInAction(component, 3)
                            composerImpl.f0(secondRemembered)
                        }
                        val secondAction = secondRemembered as () -> Unit
                        composerImpl.p(false)
                        UiHelpers.AppButton(
                            secondModifier, secondText, secondSpec, secondCheckable, null, null, null, codeComplete,
                            secondAction, composerImpl, 390, 112,
                        )
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else {
                        // Without a target there is one TextStyleSpec button, padded inside the
                        // outer modifier, whose action is SignInAction(component, 4).
                        composerImpl.U(-421845803)
                        val text = gd.d0_2.S(composerImpl, R.string.lambda_content_text)
                        val checkable = SmallCheckable(false)
                        val spec = TextStyleSpec
                        val outerModifier = androidx.compose.foundation.layout.c_2.m(base, 0.0F, 56F, 0.0F, 0.0F, 13)
                        val padding = 16F
                        val buttonModifier = androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.a_2.m(outerModifier, padding),
                            0.0F,
                            0.0F,
                            0.0F,
                            padding,
                            7,
                        )
                        composerImpl.U(-1953253063)
                        val componentChanged = composerImpl.i(component)
                        var remembered = composerImpl.I()
                        if (componentChanged || remembered === empty) {
                            remembered = SignInAction(component, 4)
                            composerImpl.f0(remembered)
                        }
                        val action = remembered as () -> Unit
                        composerImpl.p(false)
                        UiHelpers.AppButton(
                            buttonModifier, text, spec, checkable, null, null, null, false, action,
                            composerImpl, 390, 240,
                        )
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as z0.n_2
                    composerImpl.U(-421114451)
                    android.support.v4.media.session.b_2.q(composerImpl, 0)
                    composerImpl.p(false)
                }
            }
            else -> {
                // In this branch p2 chooses between a loading indicator when it is true and a
                // retry control when it is false.
                val loading = p2 as Boolean
                val composer = p3 as Composer
                if (loading) {
                    val composerImpl = composer as z0.n_2
                    composerImpl.U(-1046264936)
                    StatusContent.Loading(null, composerImpl, 0)
                    composerImpl.p(false)
                } else if (!loading) {
                    val composerImpl = composer as z0.n_2
                    composerImpl.U(-1046169363)
                    composerImpl.U(-172292238)
                    val callback = first as () -> Unit
                    // The StateCallback is rebuilt only when `g(callback)` returns true or the
                    // slot holds z0.k_2.a. The state in `second` is captured when the callback is
                    // built and is not compared afterwards.
                    val callbackChanged = composerImpl.g(callback)
                    var remembered = composerImpl.I()
                    if (callbackChanged || remembered === z0.k_2.a) {
                        remembered = StateCallback(callback, second as z0.Y_2, 3)
                        composerImpl.f0(remembered)
                    }
                    val action = remembered as () -> Unit
                    composerImpl.p(false)
                    // The retry control runs the remembered action, which wraps the callback from
                    // `first` together with the state in `second`.
                    StatusContent.Retry(0, composerImpl, null, action)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as z0.n_2
                    composerImpl.U(-1045898764)
                    composerImpl.p(false)
                }
            }
        }
        // Every branch ends up here, so callers receive Unit no matter which kind ran.
        return Unit
    }
}
