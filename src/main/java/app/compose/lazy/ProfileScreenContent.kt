/*
 * Implements a two-argument composable lambda whose branch is chosen by kind, with every branch
 * reading or writing the single tabState holder. In kinds 0, 1, 2 and the else branch, the
 * arguments are treated as a Composer and an integer of change bits. Kinds 3 and 4 take two I1.k_2
 * values instead and store their combination in tabState. The type that tabState.value must hold
 * depends on kind: ProfileTab in kind 0, SettingsState in kind 2, and a two-argument function in
 * kind 1 and the else branch. Every branch returns cb.D_2.a.
 */
package app.compose.lazy

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.R
import app.settings.SettingsState
import app.theme2.ThemeColors
import app.theme2.ThemeUtils
import gd.d0_2
import i1.T_2
import kotlin.jvm.internal.Lambda
import w0.J2_2
import w0.P0_2
import w0.h3_2
import z0.Q_2
import z0.V0_2
import z0.Y_2
import z0.j0_2
import z0.*

class ProfileScreenContent(
    val tabState: Y_2,
    val kind: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Unit {

    // The arguments are cast without checks, so passing argument types that do not match the kind
    // throws ClassCastException.
    override fun invoke(obj: Any, obj1: Any): Any? {
        when (kind) {
            0 -> {
                val composer = obj as Composer
                // The body is bypassed only when the low two bits of obj1 equal 2 and y() is true.
                // For example, obj1 values of 2 and 6 both give 2 and 3 == 2, while 1 gives 1 and
                // always runs the body.
                if ((((obj1 as Number).toInt() and 3) == 2) && (composer as z0.n_2).y()) {
                    (composer as z0.n_2).O()
                } else {
                    // The colors are looked up through k again for the posts tab rather than
                    // reusing these values.
                    val themeColors: V0_2 = ThemeUtils.LocalThemeColors
                    val composerImpl = composer as z0.n_2
                    val selectedColor = (composerImpl.k(themeColors) as ThemeColors).activeColor()
                    val unselectedColor = (composerImpl.k(themeColors) as ThemeColors).inactiveColor()
                    val state = this.tabState
                    // Exactly one of the two tabs is marked selected when the value is Pages or
                    // Posts; any other ProfileTab leaves both unselected.
                    val pagesSelected = state.value as ProfileTab == ProfileTab.Pages
                    // remembered click handler for the pages tab
                    composerImpl.U(-459157863)
                    // The cached value is compared by identity with z0.k_2.a. Only when it matches
                    // is a new SetTabAction built and stored through f0, so later passes reuse the
                    // stored instance.
                    var pagesClick = composerImpl.I()
                    val empty: Q_2 = z0.k_2.a
                    if (pagesClick === empty) {
                        // Index 0 is used here and 1 for posts, both sharing the same state
                        // holder.
                        pagesClick = SetTabAction(state, 0)
                        composerImpl.f0(pagesClick)
                    }
                    val onPagesClick = pagesClick as () -> Unit
                    composerImpl.p(false)
                    // Both tab calls pass the same flag constant 24624 and differ only in the
                    // selection flag, handler, label and colors.
                    J2_2.b(pagesSelected, onPagesClick, null, false, CornerRadii.pagesLabel, null, selectedColor, unselectedColor, null, composerImpl, 24624)
                    val postsSelectedColor = (composerImpl.k(themeColors) as ThemeColors).activeColor()
                    val postsUnselectedColor = (composerImpl.k(themeColors) as ThemeColors).inactiveColor()
                    val postsSelected = state.value as ProfileTab == ProfileTab.Posts
                    // remembered click handler for the posts tab
                    composerImpl.U(-459142439)
                    var postsClick = composerImpl.I()
                    if (postsClick === empty) {
                        postsClick = SetTabAction(state, 1)
                        composerImpl.f0(postsClick)
                    }
                    val onPostsClick = postsClick as () -> Unit
                    composerImpl.p(false)
                    J2_2.b(postsSelected, onPostsClick, null, false, CornerRadii.postsLabel, null, postsSelectedColor, postsUnselectedColor, null, composerImpl, 24624)
                }
                return cb.D_2.a
            }
            1 -> {
                val composer = obj as Composer
                val changed = (obj1 as Number).toInt()
                val composerImpl = composer as z0.n_2
                // L receives bit 0 of changed and whether the low two bits differ from 2. Only
                // when it returns true is n6.a_2.r called with tabState.value as its content
                // function.
                if (composerImpl.L(changed and 1, (changed and 3) != 2)) {
                    n6.a_2.r(
                        s1.l_2.a(
                            L0.o_2.m,
                            false,
                            M1.b_2.n
                        ),
                        this.tabState.value as (Any?, Any?) -> Unit,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.O()
                }
                return cb.D_2.a
            }
            2 -> {
                val composer = obj as Composer
                if ((((obj1 as Number).toInt() and 3) == 2) && (composer as z0.n_2).y()
                ) {
                    (composer as z0.n_2).O()
                } else {
                    // The string is chosen from SettingsState.enabled: true gives
                    // profile_tab_enabled and false gives profile_tab_disabled. The resource is
                    // resolved through d0_2.S with the current composer.
                    h3_2.b(
                        d0_2.S(composer, if ((this.tabState.value as SettingsState).enabled) R.string.profile_tab_enabled else R.string.profile_tab_disabled),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
                return cb.D_2.a
            }
            3 -> {
                // Kinds 3 and 4 are identical. They overwrite tabState.value with the wrapped
                // result of P0_2.c and discard the prior value, whatever its type.
                val c = P0_2.c(obj as I1.k_2, obj1 as I1.k_2)
                this.tabState.value = S0.Y_2(c)
                return cb.D_2.a
            }
            4 -> {
                val c = P0_2.c(obj as I1.k_2, obj1 as I1.k_2)
                this.tabState.value = S0.Y_2(c)
                return cb.D_2.a
            }
            else -> {
                val composer = obj as Composer
                if ((((obj1 as Number).toInt() and 3) == 2) && (composer as z0.n_2).y()) {
                    (composer as z0.n_2).O()
                } else {
                    // The modifier and measure policy are built before the node is emitted, so
                    // both are ready for the b_2.y calls below.
                    val modifier: Modifier = s1.l_2.a(
                        L0.o_2.m,
                        false,
                        w0.D_2.t
                    )
                    val measurePolicy: T_2 = c0.s_2.d(
                        L0.c_2.m,
                        false
                    )
                    val composerImpl = composer as z0.n_2
                    // keyHash is read before the node is emitted. At the check further down, it is
                    // compared with I(), and A1.r_2.s runs when O is set or the two values differ.
                    val keyHash = composerImpl.P
                    val locals: j0_2 = composerImpl.m()
                    val materialized: Modifier = L0.a_2.d(composer, modifier)
                    val nodeFactory = k1.k_2.b
                    // emit the layout node: create it while inserting, otherwise reuse the existing one
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    z0.b_2.y(composer, measurePolicy, k1.k_2.f)
                    z0.b_2.y(composer, locals, k1.k_2.e)
                    val g = k1.k_2.g
                    if (composerImpl.O || (composerImpl.I() != keyHash)) A1.r_2.s(keyHash, composerImpl, keyHash, g)
                    z0.b_2.y(composer, materialized, k1.k_2.d)
                    (this.tabState.value as (Any?, Any?) -> Unit).invoke(composer, 0)
                    // p(true) is called only after the content lambda has run inside the node,
                    // whereas the click-handler blocks end with p(false).
                    composerImpl.p(true)
                }
                return cb.D_2.a
            }
        }
    }
}
