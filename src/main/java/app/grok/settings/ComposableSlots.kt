/*
 * Renders one of 25 small Compose bodies through a single two-argument function object. invoke
 * receives a Composer and an integer flag word, then branches on the slot number fixed at
 * construction. The companion holds one preallocated instance per slot from 0 to 24, and because
 * the class implements Function2 any of them can be passed where a (Any?, Any?) -> Any? function
 * is expected. Most slots draw one string resource through h3_2.b, sometimes colored with
 * containerValue from an AppColors read off primaryProvider, or one icon through IconWithLabel.
 * Slot 10 builds a layout node holding a text and a BorderedSurface colored by two theme-selected
 * palette tones, and slot 17 hands off to drawColorPalette. Each path returns Unit, and the only
 * state an instance holds is its immutable slot number.
 */
package app.grok.settings

import S0.s_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.R
import c0.x0_2
import c0.z0_2
import colors.ColorPair
import components.IconWithLabel
import icons.IconPainter
import icons.IconResources
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.docker.ColorTokens
import resources.StringResources
import surfaces.BorderedSurface
import app.utils.selectColorByTheme
import app.theme2.ThemeColors as AppColors
import app.theme2.ThemeUtils.primaryProvider
import app.ui2.ColorProvider
import w0.X1_2
import w0.Y1_2
import w0.h3_2
import z0.V0_2
import z0.j0_2

// Composable slot bodies; [slot] selects which body an instance runs.
class ComposableSlots(arity: Int, @JvmField val slot: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    // <-- Slot tables -->

    companion object {
        /**
         * Each instance passes arity 2 to Lambda, which matches the two parameters of invoke, and
         * its slot number as the second constructor argument. An instance holds nothing but that
         * number, which never changes after construction, so the same instance can be handed out
         * any number of times and always draws the same body.
         */
        @JvmField val lambdaSlot0 = ComposableSlots(2, 0)
        @JvmField val lambdaSlot1 = ComposableSlots(2, 1)
        @JvmField val lambdaSlot2 = ComposableSlots(2, 2)
        @JvmField val lambdaSlot3 = ComposableSlots(2, 3)
        @JvmField val lambdaSlot4 = ComposableSlots(2, 4)
        @JvmField val lambdaSlot5 = ComposableSlots(2, 5)
        @JvmField val lambdaSlot6 = ComposableSlots(2, 6)
        @JvmField val lambdaSlot7 = ComposableSlots(2, 7)
        @JvmField val lambdaSlot8 = ComposableSlots(2, 8)
        @JvmField val lambdaSlot9 = ComposableSlots(2, 9)
        @JvmField val lambdaSlot10 = ComposableSlots(2, 10)
        @JvmField val lambdaSlot11 = ComposableSlots(2, 11)
        @JvmField val lambdaSlot12 = ComposableSlots(2, 12)
        @JvmField val lambdaSlot13 = ComposableSlots(2, 13)
        @JvmField val lambdaSlot14 = ComposableSlots(2, 14)
        @JvmField val lambdaSlot15 = ComposableSlots(2, 15)
        @JvmField val lambdaSlot16 = ComposableSlots(2, 16)
        @JvmField val lambdaSlot17 = ComposableSlots(2, 17)
        @JvmField val lambdaSlot18 = ComposableSlots(2, 18)
        @JvmField val lambdaSlot19 = ComposableSlots(2, 19)
        @JvmField val lambdaSlot20 = ComposableSlots(2, 20)
        @JvmField val lambdaSlot21 = ComposableSlots(2, 21)
        @JvmField val lambdaSlot22 = ComposableSlots(2, 22)
        @JvmField val lambdaSlot23 = ComposableSlots(2, 23)
        /**
         * Slot 24 has no case of its own in invoke and falls to the else branch. Any other slot
         * number outside 0 to 23 given to the constructor does the same: ComposableSlots(2, 99),
         * for example, also draws composable_slots_text_4.
         */
        @JvmField val lambdaSlot24 = ComposableSlots(2, 24)
    }

    // Every slot first skips its body when the composer reports nothing changed.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read on every call, whatever the slot. Only slot 10, which passes it to L0.a_2.d, and
        // slot 19, which uses it as the base of the icon's background modifier, consume it.
        val modifierCompanion = L0.o_2.m
        // Dispatch depends only on the constructor value. p1 and p2 reach the chosen branch
        // untouched, so each branch casts them itself and each branch owns its own early return.
        return when (slot) {
            // Slot 0 draws the single string composable_slots_text_11 and passes only placeholder
            // values (0L, null, false, 0) for every other h3_2.b argument.
            0 -> {
                // p1 must be a Composer. Any other value, null included, makes this cast throw
                // before anything is drawn or skipped.
                val composer = p1 as Composer
                // Only the low two bits of p2 are tested. For p2 = 2 or p2 = 6, the value and 3
                // gives 2 and the y() check runs. For p2 = 0, 1 or 3 it gives 0, 1 or 3, and the
                // body runs without checking. p2 must be a Number; null or any non-numeric value
                // throws at this cast.
                if (((p2 as Number).toInt() and 3) == 2) {
                    // The cast to z0.n_2 happens only inside this branch. A Composer of another
                    // type therefore gets through this text slot when the masked value is not 2,
                    // but throws here when it is.
                    val impl = composer as z0.n_2
                    // When y() returns true, O() is called and invoke returns Unit at once, so the
                    // h3_2.b call below never runs. When it returns false, control leaves both ifs
                    // and falls into the drawing code.
                    if (impl.y()) {
                        impl.O()
                        // This return leaves invoke itself, not just the when branch, so nothing
                        // after it in the slot runs on the skip path.
                        return Unit
                    }
                }
                // The string is looked up with the composer on every run of the body; nothing here
                // caches it. The trailing 131070 is shared by every text-only call: slots 0, 3, 5,
                // 7, 12, 14, 16, 18, 22, the else branch, and the first child of slot 10.
                h3_2.b(
                    StringResources.string(composer, R.string.composable_slots_text_11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070
                )
                // Each branch ends in Unit, so the when expression, and with it invoke, yields
                // Unit on the drawing path just as the skip path does through its early return.
                Unit
            }
            // Slot 1 draws an icon from the drawable ic_composable_slots_2, wrapped in IconPainter
            // with false. Slot 23 is identical except that it uses ic_composable_slots.
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                // A new IconPainter is built on each run of this body. The arguments null, null,
                // 0L and false and the trailing 48, 28 are the same in slots 1, 4, 6, 8, 13, 15
                // and 23, which differ only in the icon they pass first.
                IconWithLabel(IconPainter(R.drawable.ic_composable_slots_2, false), null, null, 0L, false, composer, 48, 28)
                Unit
            }
            // Slot 2 draws composable_slots_string_3 in containerValue. Slots 9, 11, 20 and 21
            // follow the same pattern with other strings, and slots 9 and 11 share
            // composable_slots_string_4.
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                // The string is fetched first. The composer is cast to z0.n_2 only afterwards,
                // inside the argument list below, so a composer of another type throws there even
                // when the skip check did not run.
                val string = StringResources.string(composer, R.string.composable_slots_string_3)
                // The value read through primaryProvider must be an AppColors, or the cast in the
                // next call throws. Only its containerValue is used.
                val colorsLocal: V0_2 = primaryProvider
                // Compared with the plain text calls, this call differs in just two places: the
                // third argument carries containerValue instead of 0L, and the last integer is
                // 131066, which is 131070 minus 4.
                h3_2.b(
                    string, null, ((composer as z0.n_2).k(colorsLocal) as AppColors).containerValue, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131066
                )
                Unit
            }
            // Slot 3 draws composable_slots_text with the same arguments as slot 0. Like every
            // text-only slot, it touches z0.n_2 only inside the skip branch.
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                // The string id is the only thing that separates this call from slots 0, 5, 7, 12,
                // 14, 16, 18, 22 and the else branch.
                h3_2.b(
                    StringResources.string(composer, R.string.composable_slots_text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070
                )
                Unit
            }
            // Slot 4 draws IconResources.iconTertiary with the same trailing arguments as slot 1.
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                // Unlike slots 1 and 23, the icon here is a shared IconResources field, not a new
                // IconPainter created on each run.
                IconWithLabel(IconResources.iconTertiary, null, null, 0L, false, composer, 48, 28)
                Unit
            }
            // Slot 5 draws composable_slots_text_10 with the plain text argument pattern.
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                h3_2.b(
                    StringResources.string(composer, R.string.composable_slots_text_10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070
                )
                Unit
            }
            // Slot 6 draws IconResources.iconSecondary with the common icon arguments 48 and 28.
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                IconWithLabel(IconResources.iconSecondary, null, null, 0L, false, composer, 48, 28)
                Unit
            }
            // Slot 7 draws composable_slots_text_9 with the plain text argument pattern.
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                h3_2.b(
                    StringResources.string(composer, R.string.composable_slots_text_9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070
                )
                Unit
            }
            // Slot 8 draws IconResources.iconQuaternary with the common icon arguments.
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                IconWithLabel(IconResources.iconQuaternary, null, null, 0L, false, composer, 48, 28)
                Unit
            }
            // The bodies of slots 9 and 11 are identical: both draw composable_slots_string_4 in
            // containerValue. lambdaSlot9 and lambdaSlot11 therefore produce the same output.
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                val string = StringResources.string(composer, R.string.composable_slots_string_4)
                val colorsLocal: V0_2 = primaryProvider
                h3_2.b(
                    string, null, ((composer as z0.n_2).k(colorsLocal) as AppColors).containerValue, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131066
                )
                Unit
            }
            // Slot 10 is the only composite body. It sets up a layout node, draws a first text,
            // resolves two palette tones against the theme, and draws a BorderedSurface with them.
            // Composer calls bracket these steps, and p(true) is the last one.
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                // Column layout node: measure policy, locals, key hash and modifier.
                val columnPolicy: z0_2 = x0_2.a(c0.n_2.a, L0.c_2.v, composer, 0)
                val impl = composer as z0.n_2
                // P is captured before Y() and before the node branch, so the later comparison
                // against I() uses the value from before this node was set up.
                val keyHash = impl.P
                // m() is read before the node branch. Its result goes to z0.b_2.y under k1.k_2.e,
                // right after columnPolicy.
                val localMap: j0_2 = impl.m()
                // L0.a_2.d combines the composer with modifierCompanion. Its result is handed on
                // last, under k1.k_2.d, after the key hash step.
                val materialized: Modifier = L0.a_2.d(composer, modifierCompanion)
                // k1.k_2.b reaches l() only on the branch where O is true; when O is false, the
                // factory is not passed anywhere.
                val nodeFactory: k1.j_2 = k1.k_2.b
                // Y() runs before O is read, so the test below sees O as it stands after Y().
                impl.Y()
                // Exactly one of l(nodeFactory) and i0() runs, and the O field alone decides
                // which.
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                // The four values go out in a fixed order: columnPolicy under f, localMap under e,
                // keyHash under g through A1.r_2.s, then materialized under d.
                z0.b_2.y(composer, columnPolicy, k1.k_2.f)
                z0.b_2.y(composer, localMap, k1.k_2.e)
                // k1.k_2.g is passed to A1.r_2.s together with keyHash, and only when the
                // condition below holds.
                val setKeyHash: k1.i = k1.k_2.g
                // A1.r_2.s runs in two cases: O is true, or I() differs from the captured keyHash.
                // With O false and I() equal to keyHash, both 17 for example, the call is skipped.
                if (impl.O || impl.I() != keyHash) {
                    // keyHash is passed twice, once before impl and once after it, followed by
                    // setKeyHash.
                    A1.r_2.s(keyHash, impl, keyHash, setKeyHash)
                }
                // materialized is handed over after the key hash step, under key k1.k_2.d.
                z0.b_2.y(composer, materialized, k1.k_2.d)
                // This first child of the node draws composable_slots_text_6 with the same
                // argument pattern as slot 0.
                h3_2.b(
                    StringResources.string(composer, R.string.composable_slots_text_6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070
                )
                // Called with the composer and 0, after the first text and before the label is
                // resolved and the palette block starts.
                android.support.v4.media.session.b_2.r(composer, 0)
                // The label is resolved before U is called, and it becomes BorderedSurface's first
                // argument.
                val label = StringResources.string(composer, R.string.composable_slots_label)
                // U receives a fixed integer literal, and the palette block follows it directly.
                // p(false) comes right after the block ends.
                impl.U(586194860)
                // Resolves every palette tone against the theme; two results feed the color pair.
                selectColorByTheme(ColorTokens.toneA1, ColorTokens.toneA13, ColorTokens.toneA13, impl)
                // Each call pairs tone n of a letter with tone 14 minus n of the same letter for
                // both of the other arguments. toneA2 pairs with toneA12, and toneA7 pairs with
                // itself. Letters A to J each run from 1 to 13, so one pass makes 130 calls.
                selectColorByTheme(ColorTokens.toneA2, ColorTokens.toneA12, ColorTokens.toneA12, impl)
                selectColorByTheme(ColorTokens.toneA3, ColorTokens.toneA11, ColorTokens.toneA11, impl)
                selectColorByTheme(ColorTokens.toneA4, ColorTokens.toneA10, ColorTokens.toneA10, impl)
                selectColorByTheme(ColorTokens.toneA5, ColorTokens.toneA9, ColorTokens.toneA9, impl)
                selectColorByTheme(ColorTokens.toneA6, ColorTokens.toneA8, ColorTokens.toneA8, impl)
                selectColorByTheme(ColorTokens.toneA7, ColorTokens.toneA7, ColorTokens.toneA7, impl)
                selectColorByTheme(ColorTokens.toneA8, ColorTokens.toneA6, ColorTokens.toneA6, impl)
                selectColorByTheme(ColorTokens.toneA9, ColorTokens.toneA5, ColorTokens.toneA5, impl)
                selectColorByTheme(ColorTokens.toneA10, ColorTokens.toneA4, ColorTokens.toneA4, impl)
                selectColorByTheme(ColorTokens.toneA11, ColorTokens.toneA3, ColorTokens.toneA3, impl)
                selectColorByTheme(ColorTokens.toneA12, ColorTokens.toneA2, ColorTokens.toneA2, impl)
                selectColorByTheme(ColorTokens.toneA13, ColorTokens.toneA1, ColorTokens.toneA1, impl)
                selectColorByTheme(ColorTokens.toneB1, ColorTokens.toneB13, ColorTokens.toneB13, impl)
                selectColorByTheme(ColorTokens.toneB2, ColorTokens.toneB12, ColorTokens.toneB12, impl)
                selectColorByTheme(ColorTokens.toneB3, ColorTokens.toneB11, ColorTokens.toneB11, impl)
                selectColorByTheme(ColorTokens.toneB4, ColorTokens.toneB10, ColorTokens.toneB10, impl)
                selectColorByTheme(ColorTokens.toneB5, ColorTokens.toneB9, ColorTokens.toneB9, impl)
                selectColorByTheme(ColorTokens.toneB6, ColorTokens.toneB8, ColorTokens.toneB8, impl)
                selectColorByTheme(ColorTokens.toneB7, ColorTokens.toneB7, ColorTokens.toneB7, impl)
                selectColorByTheme(ColorTokens.toneB8, ColorTokens.toneB6, ColorTokens.toneB6, impl)
                selectColorByTheme(ColorTokens.toneB9, ColorTokens.toneB5, ColorTokens.toneB5, impl)
                selectColorByTheme(ColorTokens.toneB10, ColorTokens.toneB4, ColorTokens.toneB4, impl)
                selectColorByTheme(ColorTokens.toneB11, ColorTokens.toneB3, ColorTokens.toneB3, impl)
                selectColorByTheme(ColorTokens.toneB12, ColorTokens.toneB2, ColorTokens.toneB2, impl)
                selectColorByTheme(ColorTokens.toneB13, ColorTokens.toneB1, ColorTokens.toneB1, impl)
                selectColorByTheme(ColorTokens.toneC1, ColorTokens.toneC13, ColorTokens.toneC13, impl)
                selectColorByTheme(ColorTokens.toneC2, ColorTokens.toneC12, ColorTokens.toneC12, impl)
                selectColorByTheme(ColorTokens.toneC3, ColorTokens.toneC11, ColorTokens.toneC11, impl)
                selectColorByTheme(ColorTokens.toneC4, ColorTokens.toneC10, ColorTokens.toneC10, impl)
                selectColorByTheme(ColorTokens.toneC5, ColorTokens.toneC9, ColorTokens.toneC9, impl)
                selectColorByTheme(ColorTokens.toneC6, ColorTokens.toneC8, ColorTokens.toneC8, impl)
                selectColorByTheme(ColorTokens.toneC7, ColorTokens.toneC7, ColorTokens.toneC7, impl)
                selectColorByTheme(ColorTokens.toneC8, ColorTokens.toneC6, ColorTokens.toneC6, impl)
                selectColorByTheme(ColorTokens.toneC9, ColorTokens.toneC5, ColorTokens.toneC5, impl)
                selectColorByTheme(ColorTokens.toneC10, ColorTokens.toneC4, ColorTokens.toneC4, impl)
                selectColorByTheme(ColorTokens.toneC11, ColorTokens.toneC3, ColorTokens.toneC3, impl)
                selectColorByTheme(ColorTokens.toneC12, ColorTokens.toneC2, ColorTokens.toneC2, impl)
                selectColorByTheme(ColorTokens.toneC13, ColorTokens.toneC1, ColorTokens.toneC1, impl)
                selectColorByTheme(ColorTokens.toneD1, ColorTokens.toneD13, ColorTokens.toneD13, impl)
                selectColorByTheme(ColorTokens.toneD2, ColorTokens.toneD12, ColorTokens.toneD12, impl)
                selectColorByTheme(ColorTokens.toneD3, ColorTokens.toneD11, ColorTokens.toneD11, impl)
                selectColorByTheme(ColorTokens.toneD4, ColorTokens.toneD10, ColorTokens.toneD10, impl)
                ColorTokens.intToken
                selectColorByTheme(ColorTokens.toneD5, ColorTokens.toneD9, ColorTokens.toneD9, impl)
                selectColorByTheme(ColorTokens.toneD6, ColorTokens.toneD8, ColorTokens.toneD8, impl)
                selectColorByTheme(ColorTokens.toneD7, ColorTokens.toneD7, ColorTokens.toneD7, impl)
                selectColorByTheme(ColorTokens.toneD8, ColorTokens.toneD6, ColorTokens.toneD6, impl)
                selectColorByTheme(ColorTokens.toneD9, ColorTokens.toneD5, ColorTokens.toneD5, impl)
                selectColorByTheme(ColorTokens.toneD10, ColorTokens.toneD4, ColorTokens.toneD4, impl)
                selectColorByTheme(ColorTokens.toneD11, ColorTokens.toneD3, ColorTokens.toneD3, impl)
                selectColorByTheme(ColorTokens.toneD12, ColorTokens.toneD2, ColorTokens.toneD2, impl)
                selectColorByTheme(ColorTokens.toneD13, ColorTokens.toneD1, ColorTokens.toneD1, impl)
                selectColorByTheme(ColorTokens.toneE1, ColorTokens.toneE13, ColorTokens.toneE13, impl)
                selectColorByTheme(ColorTokens.toneE2, ColorTokens.toneE12, ColorTokens.toneE12, impl)
                selectColorByTheme(ColorTokens.toneE3, ColorTokens.toneE11, ColorTokens.toneE11, impl)
                selectColorByTheme(ColorTokens.toneE4, ColorTokens.toneE10, ColorTokens.toneE10, impl)
                selectColorByTheme(ColorTokens.toneE5, ColorTokens.toneE9, ColorTokens.toneE9, impl)
                selectColorByTheme(ColorTokens.toneE6, ColorTokens.toneE8, ColorTokens.toneE8, impl)
                selectColorByTheme(ColorTokens.toneE7, ColorTokens.toneE7, ColorTokens.toneE7, impl)
                selectColorByTheme(ColorTokens.toneE8, ColorTokens.toneE6, ColorTokens.toneE6, impl)
                selectColorByTheme(ColorTokens.toneE9, ColorTokens.toneE5, ColorTokens.toneE5, impl)
                selectColorByTheme(ColorTokens.toneE10, ColorTokens.toneE4, ColorTokens.toneE4, impl)
                // firstColor is the toneE11 result against toneE3 in the first pass. It is call 63
                // of 130: 52 calls for A to D, plus E1 to E11.
                val firstColor = selectColorByTheme(ColorTokens.toneE11, ColorTokens.toneE3, ColorTokens.toneE3, impl)
                selectColorByTheme(ColorTokens.toneE12, ColorTokens.toneE2, ColorTokens.toneE2, impl)
                selectColorByTheme(ColorTokens.toneE13, ColorTokens.toneE1, ColorTokens.toneE1, impl)
                selectColorByTheme(ColorTokens.toneF1, ColorTokens.toneF13, ColorTokens.toneF13, impl)
                selectColorByTheme(ColorTokens.toneF2, ColorTokens.toneF12, ColorTokens.toneF12, impl)
                selectColorByTheme(ColorTokens.toneF3, ColorTokens.toneF11, ColorTokens.toneF11, impl)
                selectColorByTheme(ColorTokens.toneF4, ColorTokens.toneF10, ColorTokens.toneF10, impl)
                selectColorByTheme(ColorTokens.toneF5, ColorTokens.toneF9, ColorTokens.toneF9, impl)
                selectColorByTheme(ColorTokens.toneF6, ColorTokens.toneF8, ColorTokens.toneF8, impl)
                selectColorByTheme(ColorTokens.toneF7, ColorTokens.toneF7, ColorTokens.toneF7, impl)
                selectColorByTheme(ColorTokens.toneF8, ColorTokens.toneF6, ColorTokens.toneF6, impl)
                selectColorByTheme(ColorTokens.toneF9, ColorTokens.toneF5, ColorTokens.toneF5, impl)
                selectColorByTheme(ColorTokens.toneF10, ColorTokens.toneF4, ColorTokens.toneF4, impl)
                selectColorByTheme(ColorTokens.toneF11, ColorTokens.toneF3, ColorTokens.toneF3, impl)
                selectColorByTheme(ColorTokens.toneF12, ColorTokens.toneF2, ColorTokens.toneF2, impl)
                selectColorByTheme(ColorTokens.toneF13, ColorTokens.toneF1, ColorTokens.toneF1, impl)
                selectColorByTheme(ColorTokens.toneG1, ColorTokens.toneG13, ColorTokens.toneG13, impl)
                selectColorByTheme(ColorTokens.toneG2, ColorTokens.toneG12, ColorTokens.toneG12, impl)
                selectColorByTheme(ColorTokens.toneG3, ColorTokens.toneG11, ColorTokens.toneG11, impl)
                selectColorByTheme(ColorTokens.toneG4, ColorTokens.toneG10, ColorTokens.toneG10, impl)
                selectColorByTheme(ColorTokens.toneG5, ColorTokens.toneG9, ColorTokens.toneG9, impl)
                selectColorByTheme(ColorTokens.toneG6, ColorTokens.toneG8, ColorTokens.toneG8, impl)
                selectColorByTheme(ColorTokens.toneG7, ColorTokens.toneG7, ColorTokens.toneG7, impl)
                selectColorByTheme(ColorTokens.toneG8, ColorTokens.toneG6, ColorTokens.toneG6, impl)
                selectColorByTheme(ColorTokens.toneG9, ColorTokens.toneG5, ColorTokens.toneG5, impl)
                selectColorByTheme(ColorTokens.toneG10, ColorTokens.toneG4, ColorTokens.toneG4, impl)
                selectColorByTheme(ColorTokens.toneG11, ColorTokens.toneG3, ColorTokens.toneG3, impl)
                selectColorByTheme(ColorTokens.toneG12, ColorTokens.toneG2, ColorTokens.toneG2, impl)
                selectColorByTheme(ColorTokens.toneG13, ColorTokens.toneG1, ColorTokens.toneG1, impl)
                selectColorByTheme(ColorTokens.toneH1, ColorTokens.toneH13, ColorTokens.toneH13, impl)
                selectColorByTheme(ColorTokens.toneH2, ColorTokens.toneH12, ColorTokens.toneH12, impl)
                selectColorByTheme(ColorTokens.toneH3, ColorTokens.toneH11, ColorTokens.toneH11, impl)
                selectColorByTheme(ColorTokens.toneH4, ColorTokens.toneH10, ColorTokens.toneH10, impl)
                selectColorByTheme(ColorTokens.toneH5, ColorTokens.toneH9, ColorTokens.toneH9, impl)
                selectColorByTheme(ColorTokens.toneH6, ColorTokens.toneH8, ColorTokens.toneH8, impl)
                selectColorByTheme(ColorTokens.toneH7, ColorTokens.toneH7, ColorTokens.toneH7, impl)
                selectColorByTheme(ColorTokens.toneH8, ColorTokens.toneH6, ColorTokens.toneH6, impl)
                selectColorByTheme(ColorTokens.toneH9, ColorTokens.toneH5, ColorTokens.toneH5, impl)
                selectColorByTheme(ColorTokens.toneH10, ColorTokens.toneH4, ColorTokens.toneH4, impl)
                selectColorByTheme(ColorTokens.toneH11, ColorTokens.toneH3, ColorTokens.toneH3, impl)
                selectColorByTheme(ColorTokens.toneH12, ColorTokens.toneH2, ColorTokens.toneH2, impl)
                selectColorByTheme(ColorTokens.toneH13, ColorTokens.toneH1, ColorTokens.toneH1, impl)
                selectColorByTheme(ColorTokens.toneI1, ColorTokens.toneI13, ColorTokens.toneI13, impl)
                selectColorByTheme(ColorTokens.toneI2, ColorTokens.toneI12, ColorTokens.toneI12, impl)
                selectColorByTheme(ColorTokens.toneI3, ColorTokens.toneI11, ColorTokens.toneI11, impl)
                selectColorByTheme(ColorTokens.toneI4, ColorTokens.toneI10, ColorTokens.toneI10, impl)
                selectColorByTheme(ColorTokens.toneI5, ColorTokens.toneI9, ColorTokens.toneI9, impl)
                selectColorByTheme(ColorTokens.toneI6, ColorTokens.toneI8, ColorTokens.toneI8, impl)
                selectColorByTheme(ColorTokens.toneI7, ColorTokens.toneI7, ColorTokens.toneI7, impl)
                selectColorByTheme(ColorTokens.toneI8, ColorTokens.toneI6, ColorTokens.toneI6, impl)
                selectColorByTheme(ColorTokens.toneI9, ColorTokens.toneI5, ColorTokens.toneI5, impl)
                selectColorByTheme(ColorTokens.toneI10, ColorTokens.toneI4, ColorTokens.toneI4, impl)
                selectColorByTheme(ColorTokens.toneI11, ColorTokens.toneI3, ColorTokens.toneI3, impl)
                selectColorByTheme(ColorTokens.toneI12, ColorTokens.toneI2, ColorTokens.toneI2, impl)
                selectColorByTheme(ColorTokens.toneI13, ColorTokens.toneI1, ColorTokens.toneI1, impl)
                selectColorByTheme(ColorTokens.toneJ1, ColorTokens.toneJ13, ColorTokens.toneJ13, impl)
                selectColorByTheme(ColorTokens.toneJ2, ColorTokens.toneJ12, ColorTokens.toneJ12, impl)
                selectColorByTheme(ColorTokens.toneJ3, ColorTokens.toneJ11, ColorTokens.toneJ11, impl)
                selectColorByTheme(ColorTokens.toneJ4, ColorTokens.toneJ10, ColorTokens.toneJ10, impl)
                selectColorByTheme(ColorTokens.toneJ5, ColorTokens.toneJ9, ColorTokens.toneJ9, impl)
                selectColorByTheme(ColorTokens.toneJ6, ColorTokens.toneJ8, ColorTokens.toneJ8, impl)
                selectColorByTheme(ColorTokens.toneJ7, ColorTokens.toneJ7, ColorTokens.toneJ7, impl)
                selectColorByTheme(ColorTokens.toneJ8, ColorTokens.toneJ6, ColorTokens.toneJ6, impl)
                selectColorByTheme(ColorTokens.toneJ9, ColorTokens.toneJ5, ColorTokens.toneJ5, impl)
                selectColorByTheme(ColorTokens.toneJ10, ColorTokens.toneJ4, ColorTokens.toneJ4, impl)
                selectColorByTheme(ColorTokens.toneJ11, ColorTokens.toneJ3, ColorTokens.toneJ3, impl)
                selectColorByTheme(ColorTokens.toneJ12, ColorTokens.toneJ2, ColorTokens.toneJ2, impl)
                // This is the last call of the first pass. The next call starts a second pass over
                // the same 130 tone triples in the same order, so the block makes 260 calls to
                // selectColorByTheme in all.
                selectColorByTheme(ColorTokens.toneJ13, ColorTokens.toneJ1, ColorTokens.toneJ1, impl)
                selectColorByTheme(ColorTokens.toneA1, ColorTokens.toneA13, ColorTokens.toneA13, impl)
                selectColorByTheme(ColorTokens.toneA2, ColorTokens.toneA12, ColorTokens.toneA12, impl)
                selectColorByTheme(ColorTokens.toneA3, ColorTokens.toneA11, ColorTokens.toneA11, impl)
                selectColorByTheme(ColorTokens.toneA4, ColorTokens.toneA10, ColorTokens.toneA10, impl)
                selectColorByTheme(ColorTokens.toneA5, ColorTokens.toneA9, ColorTokens.toneA9, impl)
                selectColorByTheme(ColorTokens.toneA6, ColorTokens.toneA8, ColorTokens.toneA8, impl)
                selectColorByTheme(ColorTokens.toneA7, ColorTokens.toneA7, ColorTokens.toneA7, impl)
                selectColorByTheme(ColorTokens.toneA8, ColorTokens.toneA6, ColorTokens.toneA6, impl)
                selectColorByTheme(ColorTokens.toneA9, ColorTokens.toneA5, ColorTokens.toneA5, impl)
                selectColorByTheme(ColorTokens.toneA10, ColorTokens.toneA4, ColorTokens.toneA4, impl)
                selectColorByTheme(ColorTokens.toneA11, ColorTokens.toneA3, ColorTokens.toneA3, impl)
                selectColorByTheme(ColorTokens.toneA12, ColorTokens.toneA2, ColorTokens.toneA2, impl)
                selectColorByTheme(ColorTokens.toneA13, ColorTokens.toneA1, ColorTokens.toneA1, impl)
                selectColorByTheme(ColorTokens.toneB1, ColorTokens.toneB13, ColorTokens.toneB13, impl)
                selectColorByTheme(ColorTokens.toneB2, ColorTokens.toneB12, ColorTokens.toneB12, impl)
                selectColorByTheme(ColorTokens.toneB3, ColorTokens.toneB11, ColorTokens.toneB11, impl)
                selectColorByTheme(ColorTokens.toneB4, ColorTokens.toneB10, ColorTokens.toneB10, impl)
                selectColorByTheme(ColorTokens.toneB5, ColorTokens.toneB9, ColorTokens.toneB9, impl)
                selectColorByTheme(ColorTokens.toneB6, ColorTokens.toneB8, ColorTokens.toneB8, impl)
                selectColorByTheme(ColorTokens.toneB7, ColorTokens.toneB7, ColorTokens.toneB7, impl)
                selectColorByTheme(ColorTokens.toneB8, ColorTokens.toneB6, ColorTokens.toneB6, impl)
                selectColorByTheme(ColorTokens.toneB9, ColorTokens.toneB5, ColorTokens.toneB5, impl)
                selectColorByTheme(ColorTokens.toneB10, ColorTokens.toneB4, ColorTokens.toneB4, impl)
                selectColorByTheme(ColorTokens.toneB11, ColorTokens.toneB3, ColorTokens.toneB3, impl)
                selectColorByTheme(ColorTokens.toneB12, ColorTokens.toneB2, ColorTokens.toneB2, impl)
                selectColorByTheme(ColorTokens.toneB13, ColorTokens.toneB1, ColorTokens.toneB1, impl)
                selectColorByTheme(ColorTokens.toneC1, ColorTokens.toneC13, ColorTokens.toneC13, impl)
                selectColorByTheme(ColorTokens.toneC2, ColorTokens.toneC12, ColorTokens.toneC12, impl)
                selectColorByTheme(ColorTokens.toneC3, ColorTokens.toneC11, ColorTokens.toneC11, impl)
                selectColorByTheme(ColorTokens.toneC4, ColorTokens.toneC10, ColorTokens.toneC10, impl)
                selectColorByTheme(ColorTokens.toneC5, ColorTokens.toneC9, ColorTokens.toneC9, impl)
                selectColorByTheme(ColorTokens.toneC6, ColorTokens.toneC8, ColorTokens.toneC8, impl)
                selectColorByTheme(ColorTokens.toneC7, ColorTokens.toneC7, ColorTokens.toneC7, impl)
                selectColorByTheme(ColorTokens.toneC8, ColorTokens.toneC6, ColorTokens.toneC6, impl)
                selectColorByTheme(ColorTokens.toneC9, ColorTokens.toneC5, ColorTokens.toneC5, impl)
                selectColorByTheme(ColorTokens.toneC10, ColorTokens.toneC4, ColorTokens.toneC4, impl)
                selectColorByTheme(ColorTokens.toneC11, ColorTokens.toneC3, ColorTokens.toneC3, impl)
                selectColorByTheme(ColorTokens.toneC12, ColorTokens.toneC2, ColorTokens.toneC2, impl)
                selectColorByTheme(ColorTokens.toneC13, ColorTokens.toneC1, ColorTokens.toneC1, impl)
                selectColorByTheme(ColorTokens.toneD1, ColorTokens.toneD13, ColorTokens.toneD13, impl)
                selectColorByTheme(ColorTokens.toneD2, ColorTokens.toneD12, ColorTokens.toneD12, impl)
                selectColorByTheme(ColorTokens.toneD3, ColorTokens.toneD11, ColorTokens.toneD11, impl)
                selectColorByTheme(ColorTokens.toneD4, ColorTokens.toneD10, ColorTokens.toneD10, impl)
                ColorTokens.intToken
                selectColorByTheme(ColorTokens.toneD5, ColorTokens.toneD9, ColorTokens.toneD9, impl)
                selectColorByTheme(ColorTokens.toneD6, ColorTokens.toneD8, ColorTokens.toneD8, impl)
                selectColorByTheme(ColorTokens.toneD7, ColorTokens.toneD7, ColorTokens.toneD7, impl)
                selectColorByTheme(ColorTokens.toneD8, ColorTokens.toneD6, ColorTokens.toneD6, impl)
                selectColorByTheme(ColorTokens.toneD9, ColorTokens.toneD5, ColorTokens.toneD5, impl)
                selectColorByTheme(ColorTokens.toneD10, ColorTokens.toneD4, ColorTokens.toneD4, impl)
                selectColorByTheme(ColorTokens.toneD11, ColorTokens.toneD3, ColorTokens.toneD3, impl)
                selectColorByTheme(ColorTokens.toneD12, ColorTokens.toneD2, ColorTokens.toneD2, impl)
                selectColorByTheme(ColorTokens.toneD13, ColorTokens.toneD1, ColorTokens.toneD1, impl)
                selectColorByTheme(ColorTokens.toneE1, ColorTokens.toneE13, ColorTokens.toneE13, impl)
                // secondColor is the toneE2 result against toneE12 in the second pass. It is call
                // 54 of that pass: 52 calls for A to D, plus E1 and E2.
                val secondColor = selectColorByTheme(ColorTokens.toneE2, ColorTokens.toneE12, ColorTokens.toneE12, impl)
                selectColorByTheme(ColorTokens.toneE3, ColorTokens.toneE11, ColorTokens.toneE11, impl)
                selectColorByTheme(ColorTokens.toneE4, ColorTokens.toneE10, ColorTokens.toneE10, impl)
                selectColorByTheme(ColorTokens.toneE5, ColorTokens.toneE9, ColorTokens.toneE9, impl)
                selectColorByTheme(ColorTokens.toneE6, ColorTokens.toneE8, ColorTokens.toneE8, impl)
                selectColorByTheme(ColorTokens.toneE7, ColorTokens.toneE7, ColorTokens.toneE7, impl)
                selectColorByTheme(ColorTokens.toneE8, ColorTokens.toneE6, ColorTokens.toneE6, impl)
                selectColorByTheme(ColorTokens.toneE9, ColorTokens.toneE5, ColorTokens.toneE5, impl)
                selectColorByTheme(ColorTokens.toneE10, ColorTokens.toneE4, ColorTokens.toneE4, impl)
                selectColorByTheme(ColorTokens.toneE11, ColorTokens.toneE3, ColorTokens.toneE3, impl)
                selectColorByTheme(ColorTokens.toneE12, ColorTokens.toneE2, ColorTokens.toneE2, impl)
                selectColorByTheme(ColorTokens.toneE13, ColorTokens.toneE1, ColorTokens.toneE1, impl)
                selectColorByTheme(ColorTokens.toneF1, ColorTokens.toneF13, ColorTokens.toneF13, impl)
                selectColorByTheme(ColorTokens.toneF2, ColorTokens.toneF12, ColorTokens.toneF12, impl)
                selectColorByTheme(ColorTokens.toneF3, ColorTokens.toneF11, ColorTokens.toneF11, impl)
                selectColorByTheme(ColorTokens.toneF4, ColorTokens.toneF10, ColorTokens.toneF10, impl)
                selectColorByTheme(ColorTokens.toneF5, ColorTokens.toneF9, ColorTokens.toneF9, impl)
                selectColorByTheme(ColorTokens.toneF6, ColorTokens.toneF8, ColorTokens.toneF8, impl)
                selectColorByTheme(ColorTokens.toneF7, ColorTokens.toneF7, ColorTokens.toneF7, impl)
                selectColorByTheme(ColorTokens.toneF8, ColorTokens.toneF6, ColorTokens.toneF6, impl)
                selectColorByTheme(ColorTokens.toneF9, ColorTokens.toneF5, ColorTokens.toneF5, impl)
                selectColorByTheme(ColorTokens.toneF10, ColorTokens.toneF4, ColorTokens.toneF4, impl)
                selectColorByTheme(ColorTokens.toneF11, ColorTokens.toneF3, ColorTokens.toneF3, impl)
                selectColorByTheme(ColorTokens.toneF12, ColorTokens.toneF2, ColorTokens.toneF2, impl)
                selectColorByTheme(ColorTokens.toneF13, ColorTokens.toneF1, ColorTokens.toneF1, impl)
                selectColorByTheme(ColorTokens.toneG1, ColorTokens.toneG13, ColorTokens.toneG13, impl)
                selectColorByTheme(ColorTokens.toneG2, ColorTokens.toneG12, ColorTokens.toneG12, impl)
                selectColorByTheme(ColorTokens.toneG3, ColorTokens.toneG11, ColorTokens.toneG11, impl)
                selectColorByTheme(ColorTokens.toneG4, ColorTokens.toneG10, ColorTokens.toneG10, impl)
                selectColorByTheme(ColorTokens.toneG5, ColorTokens.toneG9, ColorTokens.toneG9, impl)
                selectColorByTheme(ColorTokens.toneG6, ColorTokens.toneG8, ColorTokens.toneG8, impl)
                selectColorByTheme(ColorTokens.toneG7, ColorTokens.toneG7, ColorTokens.toneG7, impl)
                selectColorByTheme(ColorTokens.toneG8, ColorTokens.toneG6, ColorTokens.toneG6, impl)
                selectColorByTheme(ColorTokens.toneG9, ColorTokens.toneG5, ColorTokens.toneG5, impl)
                selectColorByTheme(ColorTokens.toneG10, ColorTokens.toneG4, ColorTokens.toneG4, impl)
                selectColorByTheme(ColorTokens.toneG11, ColorTokens.toneG3, ColorTokens.toneG3, impl)
                selectColorByTheme(ColorTokens.toneG12, ColorTokens.toneG2, ColorTokens.toneG2, impl)
                selectColorByTheme(ColorTokens.toneG13, ColorTokens.toneG1, ColorTokens.toneG1, impl)
                selectColorByTheme(ColorTokens.toneH1, ColorTokens.toneH13, ColorTokens.toneH13, impl)
                selectColorByTheme(ColorTokens.toneH2, ColorTokens.toneH12, ColorTokens.toneH12, impl)
                selectColorByTheme(ColorTokens.toneH3, ColorTokens.toneH11, ColorTokens.toneH11, impl)
                selectColorByTheme(ColorTokens.toneH4, ColorTokens.toneH10, ColorTokens.toneH10, impl)
                selectColorByTheme(ColorTokens.toneH5, ColorTokens.toneH9, ColorTokens.toneH9, impl)
                selectColorByTheme(ColorTokens.toneH6, ColorTokens.toneH8, ColorTokens.toneH8, impl)
                selectColorByTheme(ColorTokens.toneH7, ColorTokens.toneH7, ColorTokens.toneH7, impl)
                selectColorByTheme(ColorTokens.toneH8, ColorTokens.toneH6, ColorTokens.toneH6, impl)
                selectColorByTheme(ColorTokens.toneH9, ColorTokens.toneH5, ColorTokens.toneH5, impl)
                selectColorByTheme(ColorTokens.toneH10, ColorTokens.toneH4, ColorTokens.toneH4, impl)
                selectColorByTheme(ColorTokens.toneH11, ColorTokens.toneH3, ColorTokens.toneH3, impl)
                selectColorByTheme(ColorTokens.toneH12, ColorTokens.toneH2, ColorTokens.toneH2, impl)
                selectColorByTheme(ColorTokens.toneH13, ColorTokens.toneH1, ColorTokens.toneH1, impl)
                selectColorByTheme(ColorTokens.toneI1, ColorTokens.toneI13, ColorTokens.toneI13, impl)
                selectColorByTheme(ColorTokens.toneI2, ColorTokens.toneI12, ColorTokens.toneI12, impl)
                selectColorByTheme(ColorTokens.toneI3, ColorTokens.toneI11, ColorTokens.toneI11, impl)
                selectColorByTheme(ColorTokens.toneI4, ColorTokens.toneI10, ColorTokens.toneI10, impl)
                selectColorByTheme(ColorTokens.toneI5, ColorTokens.toneI9, ColorTokens.toneI9, impl)
                selectColorByTheme(ColorTokens.toneI6, ColorTokens.toneI8, ColorTokens.toneI8, impl)
                selectColorByTheme(ColorTokens.toneI7, ColorTokens.toneI7, ColorTokens.toneI7, impl)
                selectColorByTheme(ColorTokens.toneI8, ColorTokens.toneI6, ColorTokens.toneI6, impl)
                selectColorByTheme(ColorTokens.toneI9, ColorTokens.toneI5, ColorTokens.toneI5, impl)
                selectColorByTheme(ColorTokens.toneI10, ColorTokens.toneI4, ColorTokens.toneI4, impl)
                selectColorByTheme(ColorTokens.toneI11, ColorTokens.toneI3, ColorTokens.toneI3, impl)
                selectColorByTheme(ColorTokens.toneI12, ColorTokens.toneI2, ColorTokens.toneI2, impl)
                selectColorByTheme(ColorTokens.toneI13, ColorTokens.toneI1, ColorTokens.toneI1, impl)
                selectColorByTheme(ColorTokens.toneJ1, ColorTokens.toneJ13, ColorTokens.toneJ13, impl)
                selectColorByTheme(ColorTokens.toneJ2, ColorTokens.toneJ12, ColorTokens.toneJ12, impl)
                selectColorByTheme(ColorTokens.toneJ3, ColorTokens.toneJ11, ColorTokens.toneJ11, impl)
                selectColorByTheme(ColorTokens.toneJ4, ColorTokens.toneJ10, ColorTokens.toneJ10, impl)
                selectColorByTheme(ColorTokens.toneJ5, ColorTokens.toneJ9, ColorTokens.toneJ9, impl)
                selectColorByTheme(ColorTokens.toneJ6, ColorTokens.toneJ8, ColorTokens.toneJ8, impl)
                selectColorByTheme(ColorTokens.toneJ7, ColorTokens.toneJ7, ColorTokens.toneJ7, impl)
                selectColorByTheme(ColorTokens.toneJ8, ColorTokens.toneJ6, ColorTokens.toneJ6, impl)
                selectColorByTheme(ColorTokens.toneJ9, ColorTokens.toneJ5, ColorTokens.toneJ5, impl)
                selectColorByTheme(ColorTokens.toneJ10, ColorTokens.toneJ4, ColorTokens.toneJ4, impl)
                selectColorByTheme(ColorTokens.toneJ11, ColorTokens.toneJ3, ColorTokens.toneJ3, impl)
                selectColorByTheme(ColorTokens.toneJ12, ColorTokens.toneJ2, ColorTokens.toneJ2, impl)
                selectColorByTheme(ColorTokens.toneJ13, ColorTokens.toneJ1, ColorTokens.toneJ1, impl)
                // ColorPair takes firstColor first and secondColor second. The E11/E3 tone from
                // the first pass therefore leads, and the E2/E12 tone from the second pass
                // follows.
                val colorPair = ColorPair(firstColor, secondColor)
                // p(false) follows the palette block and comes before BorderedSurface. p(true),
                // after BorderedSurface, ends the slot.
                impl.p(false)
                // Y1_2.a is read through the composer and cast to X1_2. Its e field becomes
                // BorderedSurface's fourth argument, while slot 19 reads d from the same X1_2
                // type.
                val shapesLocal: V0_2 = Y1_2.a
                // The composer is cast to z0.n_2 again here, although impl already holds the same
                // object. The third argument is the colorPair built above.
                BorderedSurface(label, null, colorPair, ((composer as z0.n_2).k(shapesLocal) as X1_2).e, null, composer, 0)
                // Nothing between U and this call returns early. Every run that reaches U
                // therefore also reaches p(false) and p(true).
                impl.p(true)
                Unit
            }
            // Slot 11 repeats slot 9 exactly: composable_slots_string_4 drawn in containerValue,
            // with the trailing 131066.
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                val string = StringResources.string(composer, R.string.composable_slots_string_4)
                val colorsLocal: V0_2 = primaryProvider
                h3_2.b(
                    string, null, ((composer as z0.n_2).k(colorsLocal) as AppColors).containerValue, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131066
                )
                Unit
            }
            // Slot 12 draws composable_slots_text_5 with the plain text argument pattern.
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                h3_2.b(
                    StringResources.string(composer, R.string.composable_slots_text_5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070
                )
                Unit
            }
            // Slot 13 draws IconResources.iconAccent with the common icon arguments. Slot 19 uses
            // the same icon but adds a tint and a background.
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                IconWithLabel(IconResources.iconAccent, null, null, 0L, false, composer, 48, 28)
                Unit
            }
            // Slot 14 draws composable_slots_text_8 with the plain text argument pattern.
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                h3_2.b(
                    StringResources.string(composer, R.string.composable_slots_text_8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070
                )
                Unit
            }
            // Slot 15 draws IconResources.iconAlert with the common icon arguments.
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                IconWithLabel(IconResources.iconAlert, null, null, 0L, false, composer, 48, 28)
                Unit
            }
            // Slot 16 draws composable_slots_text_2 with the plain text argument pattern.
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                h3_2.b(
                    StringResources.string(composer, R.string.composable_slots_text_2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070
                )
                Unit
            }
            // Slot 17 is the only slot that hands p1 and p2 to a helper. The mask test and the
            // casts happen inside drawColorPalette, which returns Unit on both of its paths.
            17 -> drawColorPalette(p1, p2)
            // Slot 18 draws composable_slots_text_7 with the plain text argument pattern.
            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                h3_2.b(
                    StringResources.string(composer, R.string.composable_slots_text_7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070
                )
                Unit
            }
            // Slot 19 draws iconAccent tinted by ColorProvider.tintColor over a background derived
            // from that same tint and 0.2f.
            19 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                val icon = IconResources.iconAccent
                // tintColor is called twice with the same composer: once here for the icon color,
                // and once again as input to s_2.b on the next line.
                val color = ColorProvider.tintColor(composer)
                // s_2.b takes the second tintColor result and 0.2f. Its outcome is the
                // backgroundColor handed to the modifier below.
                val backgroundColor = s_2.b(ColorProvider.tintColor(composer), 0.2f)
                // Y1_2.a is read through the composer and cast to X1_2. Its d field is used here,
                // where slot 10 uses e.
                val shapesLocal: V0_2 = Y1_2.a
                // The third argument is a modifier that androidx.compose.foundation.a_2.b builds
                // from modifierCompanion, backgroundColor and X1_2.d. The fourth is the tint. The
                // last integer is 16, which is 12 less than the 28 of the plain icon slots, and
                // these two arguments are the ones that change.
                IconWithLabel(
                    icon, null,
                    androidx.compose.foundation.a_2.b(modifierCompanion, backgroundColor, ((composer as z0.n_2).k(shapesLocal) as X1_2).d),
                    color, false, composer, 48, 16
                )
                Unit
            }
            // Slot 20 draws composable_slots_string in containerValue, following the pattern of
            // slot 2.
            20 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                val string = StringResources.string(composer, R.string.composable_slots_string)
                val colorsLocal: V0_2 = primaryProvider
                h3_2.b(
                    string, null, ((composer as z0.n_2).k(colorsLocal) as AppColors).containerValue, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131066
                )
                Unit
            }
            // Slot 21 draws composable_slots_string_2 in containerValue, following the pattern of
            // slot 2.
            21 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                val string = StringResources.string(composer, R.string.composable_slots_string_2)
                val colorsLocal: V0_2 = primaryProvider
                h3_2.b(
                    string, null, ((composer as z0.n_2).k(colorsLocal) as AppColors).containerValue, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131066
                )
                Unit
            }
            // Slot 22 draws composable_slots_text_3 with the plain text argument pattern.
            22 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                h3_2.b(
                    StringResources.string(composer, R.string.composable_slots_text_3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070
                )
                Unit
            }
            // Slot 23 builds a fresh IconPainter from ic_composable_slots on each run, matching
            // slot 1 in every other argument.
            23 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                // The painter here is created inside the body, so each run that passes the skip
                // check constructs a new one.
                IconWithLabel(IconPainter(R.drawable.ic_composable_slots, false), null, null, 0L, false, composer, 48, 28)
                Unit
            }
            else -> {
                // This branch is reached by slot 24 and by any slot number not matched above. It
                // draws composable_slots_text_4 with the plain text argument pattern.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as z0.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                h3_2.b(
                    StringResources.string(composer, R.string.composable_slots_text_4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070
                )
                Unit
            }
        }
    }

    // <-- Private helpers -->

    private fun drawColorPalette(p1: Any?, p2: Any?): Any {
        // Draws slot 17: IconResources.iconPrimary with a modifier from StringResources.sized at
        // 90.0f, tinted by one palette tone resolved against the theme.
        val composer = p1 as Composer
        // Unlike invoke's branches, the mask test and y() are joined by &&, so the cast to z0.n_2
        // and y() happen only when the low two bits of p2 equal 2. With p2 = 6, y() decides
        // between O() and drawing. With p2 = 1, neither runs and the palette is drawn.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as z0.n_2).y()) {
            (composer as z0.n_2).O()
        } else {
            // iconPrimary is a shared IconResources field, not a new IconPainter per run as in
            // slots 1 and 23.
            val icon = IconResources.iconPrimary
            // StringResources.sized gets the bare L0.o_2.m, the same value invoke holds in
            // modifierCompanion, together with 90.0f. The result becomes the icon's third
            // argument.
            val modifier: Modifier = StringResources.sized(L0.o_2.m, 90.0f)
            // Resolves every palette tone against the theme; one result tints the icon.
            selectColorByTheme(ColorTokens.toneA1, ColorTokens.toneA13, ColorTokens.toneA13, composer)
            // This is the same 130-call sequence as one pass of slot 10, but every call receives
            // the plain Composer instead of the cast impl, so the block itself never needs z0.n_2.
            selectColorByTheme(ColorTokens.toneA2, ColorTokens.toneA12, ColorTokens.toneA12, composer)
            selectColorByTheme(ColorTokens.toneA3, ColorTokens.toneA11, ColorTokens.toneA11, composer)
            selectColorByTheme(ColorTokens.toneA4, ColorTokens.toneA10, ColorTokens.toneA10, composer)
            selectColorByTheme(ColorTokens.toneA5, ColorTokens.toneA9, ColorTokens.toneA9, composer)
            selectColorByTheme(ColorTokens.toneA6, ColorTokens.toneA8, ColorTokens.toneA8, composer)
            selectColorByTheme(ColorTokens.toneA7, ColorTokens.toneA7, ColorTokens.toneA7, composer)
            selectColorByTheme(ColorTokens.toneA8, ColorTokens.toneA6, ColorTokens.toneA6, composer)
            selectColorByTheme(ColorTokens.toneA9, ColorTokens.toneA5, ColorTokens.toneA5, composer)
            selectColorByTheme(ColorTokens.toneA10, ColorTokens.toneA4, ColorTokens.toneA4, composer)
            selectColorByTheme(ColorTokens.toneA11, ColorTokens.toneA3, ColorTokens.toneA3, composer)
            selectColorByTheme(ColorTokens.toneA12, ColorTokens.toneA2, ColorTokens.toneA2, composer)
            selectColorByTheme(ColorTokens.toneA13, ColorTokens.toneA1, ColorTokens.toneA1, composer)
            selectColorByTheme(ColorTokens.toneB1, ColorTokens.toneB13, ColorTokens.toneB13, composer)
            selectColorByTheme(ColorTokens.toneB2, ColorTokens.toneB12, ColorTokens.toneB12, composer)
            selectColorByTheme(ColorTokens.toneB3, ColorTokens.toneB11, ColorTokens.toneB11, composer)
            selectColorByTheme(ColorTokens.toneB4, ColorTokens.toneB10, ColorTokens.toneB10, composer)
            selectColorByTheme(ColorTokens.toneB5, ColorTokens.toneB9, ColorTokens.toneB9, composer)
            selectColorByTheme(ColorTokens.toneB6, ColorTokens.toneB8, ColorTokens.toneB8, composer)
            selectColorByTheme(ColorTokens.toneB7, ColorTokens.toneB7, ColorTokens.toneB7, composer)
            selectColorByTheme(ColorTokens.toneB8, ColorTokens.toneB6, ColorTokens.toneB6, composer)
            selectColorByTheme(ColorTokens.toneB9, ColorTokens.toneB5, ColorTokens.toneB5, composer)
            selectColorByTheme(ColorTokens.toneB10, ColorTokens.toneB4, ColorTokens.toneB4, composer)
            selectColorByTheme(ColorTokens.toneB11, ColorTokens.toneB3, ColorTokens.toneB3, composer)
            selectColorByTheme(ColorTokens.toneB12, ColorTokens.toneB2, ColorTokens.toneB2, composer)
            selectColorByTheme(ColorTokens.toneB13, ColorTokens.toneB1, ColorTokens.toneB1, composer)
            selectColorByTheme(ColorTokens.toneC1, ColorTokens.toneC13, ColorTokens.toneC13, composer)
            selectColorByTheme(ColorTokens.toneC2, ColorTokens.toneC12, ColorTokens.toneC12, composer)
            selectColorByTheme(ColorTokens.toneC3, ColorTokens.toneC11, ColorTokens.toneC11, composer)
            selectColorByTheme(ColorTokens.toneC4, ColorTokens.toneC10, ColorTokens.toneC10, composer)
            selectColorByTheme(ColorTokens.toneC5, ColorTokens.toneC9, ColorTokens.toneC9, composer)
            selectColorByTheme(ColorTokens.toneC6, ColorTokens.toneC8, ColorTokens.toneC8, composer)
            selectColorByTheme(ColorTokens.toneC7, ColorTokens.toneC7, ColorTokens.toneC7, composer)
            selectColorByTheme(ColorTokens.toneC8, ColorTokens.toneC6, ColorTokens.toneC6, composer)
            selectColorByTheme(ColorTokens.toneC9, ColorTokens.toneC5, ColorTokens.toneC5, composer)
            selectColorByTheme(ColorTokens.toneC10, ColorTokens.toneC4, ColorTokens.toneC4, composer)
            selectColorByTheme(ColorTokens.toneC11, ColorTokens.toneC3, ColorTokens.toneC3, composer)
            selectColorByTheme(ColorTokens.toneC12, ColorTokens.toneC2, ColorTokens.toneC2, composer)
            selectColorByTheme(ColorTokens.toneC13, ColorTokens.toneC1, ColorTokens.toneC1, composer)
            selectColorByTheme(ColorTokens.toneD1, ColorTokens.toneD13, ColorTokens.toneD13, composer)
            selectColorByTheme(ColorTokens.toneD2, ColorTokens.toneD12, ColorTokens.toneD12, composer)
            selectColorByTheme(ColorTokens.toneD3, ColorTokens.toneD11, ColorTokens.toneD11, composer)
            selectColorByTheme(ColorTokens.toneD4, ColorTokens.toneD10, ColorTokens.toneD10, composer)
            ColorTokens.intToken
            selectColorByTheme(ColorTokens.toneD5, ColorTokens.toneD9, ColorTokens.toneD9, composer)
            selectColorByTheme(ColorTokens.toneD6, ColorTokens.toneD8, ColorTokens.toneD8, composer)
            selectColorByTheme(ColorTokens.toneD7, ColorTokens.toneD7, ColorTokens.toneD7, composer)
            selectColorByTheme(ColorTokens.toneD8, ColorTokens.toneD6, ColorTokens.toneD6, composer)
            selectColorByTheme(ColorTokens.toneD9, ColorTokens.toneD5, ColorTokens.toneD5, composer)
            selectColorByTheme(ColorTokens.toneD10, ColorTokens.toneD4, ColorTokens.toneD4, composer)
            selectColorByTheme(ColorTokens.toneD11, ColorTokens.toneD3, ColorTokens.toneD3, composer)
            selectColorByTheme(ColorTokens.toneD12, ColorTokens.toneD2, ColorTokens.toneD2, composer)
            selectColorByTheme(ColorTokens.toneD13, ColorTokens.toneD1, ColorTokens.toneD1, composer)
            selectColorByTheme(ColorTokens.toneE1, ColorTokens.toneE13, ColorTokens.toneE13, composer)
            selectColorByTheme(ColorTokens.toneE2, ColorTokens.toneE12, ColorTokens.toneE12, composer)
            selectColorByTheme(ColorTokens.toneE3, ColorTokens.toneE11, ColorTokens.toneE11, composer)
            selectColorByTheme(ColorTokens.toneE4, ColorTokens.toneE10, ColorTokens.toneE10, composer)
            selectColorByTheme(ColorTokens.toneE5, ColorTokens.toneE9, ColorTokens.toneE9, composer)
            selectColorByTheme(ColorTokens.toneE6, ColorTokens.toneE8, ColorTokens.toneE8, composer)
            selectColorByTheme(ColorTokens.toneE7, ColorTokens.toneE7, ColorTokens.toneE7, composer)
            selectColorByTheme(ColorTokens.toneE8, ColorTokens.toneE6, ColorTokens.toneE6, composer)
            selectColorByTheme(ColorTokens.toneE9, ColorTokens.toneE5, ColorTokens.toneE5, composer)
            selectColorByTheme(ColorTokens.toneE10, ColorTokens.toneE4, ColorTokens.toneE4, composer)
            selectColorByTheme(ColorTokens.toneE11, ColorTokens.toneE3, ColorTokens.toneE3, composer)
            selectColorByTheme(ColorTokens.toneE12, ColorTokens.toneE2, ColorTokens.toneE2, composer)
            selectColorByTheme(ColorTokens.toneE13, ColorTokens.toneE1, ColorTokens.toneE1, composer)
            selectColorByTheme(ColorTokens.toneF1, ColorTokens.toneF13, ColorTokens.toneF13, composer)
            selectColorByTheme(ColorTokens.toneF2, ColorTokens.toneF12, ColorTokens.toneF12, composer)
            selectColorByTheme(ColorTokens.toneF3, ColorTokens.toneF11, ColorTokens.toneF11, composer)
            selectColorByTheme(ColorTokens.toneF4, ColorTokens.toneF10, ColorTokens.toneF10, composer)
            selectColorByTheme(ColorTokens.toneF5, ColorTokens.toneF9, ColorTokens.toneF9, composer)
            selectColorByTheme(ColorTokens.toneF6, ColorTokens.toneF8, ColorTokens.toneF8, composer)
            selectColorByTheme(ColorTokens.toneF7, ColorTokens.toneF7, ColorTokens.toneF7, composer)
            selectColorByTheme(ColorTokens.toneF8, ColorTokens.toneF6, ColorTokens.toneF6, composer)
            selectColorByTheme(ColorTokens.toneF9, ColorTokens.toneF5, ColorTokens.toneF5, composer)
            selectColorByTheme(ColorTokens.toneF10, ColorTokens.toneF4, ColorTokens.toneF4, composer)
            selectColorByTheme(ColorTokens.toneF11, ColorTokens.toneF3, ColorTokens.toneF3, composer)
            selectColorByTheme(ColorTokens.toneF12, ColorTokens.toneF2, ColorTokens.toneF2, composer)
            selectColorByTheme(ColorTokens.toneF13, ColorTokens.toneF1, ColorTokens.toneF1, composer)
            selectColorByTheme(ColorTokens.toneG1, ColorTokens.toneG13, ColorTokens.toneG13, composer)
            selectColorByTheme(ColorTokens.toneG2, ColorTokens.toneG12, ColorTokens.toneG12, composer)
            selectColorByTheme(ColorTokens.toneG3, ColorTokens.toneG11, ColorTokens.toneG11, composer)
            selectColorByTheme(ColorTokens.toneG4, ColorTokens.toneG10, ColorTokens.toneG10, composer)
            selectColorByTheme(ColorTokens.toneG5, ColorTokens.toneG9, ColorTokens.toneG9, composer)
            selectColorByTheme(ColorTokens.toneG6, ColorTokens.toneG8, ColorTokens.toneG8, composer)
            selectColorByTheme(ColorTokens.toneG7, ColorTokens.toneG7, ColorTokens.toneG7, composer)
            selectColorByTheme(ColorTokens.toneG8, ColorTokens.toneG6, ColorTokens.toneG6, composer)
            selectColorByTheme(ColorTokens.toneG9, ColorTokens.toneG5, ColorTokens.toneG5, composer)
            selectColorByTheme(ColorTokens.toneG10, ColorTokens.toneG4, ColorTokens.toneG4, composer)
            selectColorByTheme(ColorTokens.toneG11, ColorTokens.toneG3, ColorTokens.toneG3, composer)
            selectColorByTheme(ColorTokens.toneG12, ColorTokens.toneG2, ColorTokens.toneG2, composer)
            selectColorByTheme(ColorTokens.toneG13, ColorTokens.toneG1, ColorTokens.toneG1, composer)
            selectColorByTheme(ColorTokens.toneH1, ColorTokens.toneH13, ColorTokens.toneH13, composer)
            selectColorByTheme(ColorTokens.toneH2, ColorTokens.toneH12, ColorTokens.toneH12, composer)
            selectColorByTheme(ColorTokens.toneH3, ColorTokens.toneH11, ColorTokens.toneH11, composer)
            selectColorByTheme(ColorTokens.toneH4, ColorTokens.toneH10, ColorTokens.toneH10, composer)
            selectColorByTheme(ColorTokens.toneH5, ColorTokens.toneH9, ColorTokens.toneH9, composer)
            selectColorByTheme(ColorTokens.toneH6, ColorTokens.toneH8, ColorTokens.toneH8, composer)
            selectColorByTheme(ColorTokens.toneH7, ColorTokens.toneH7, ColorTokens.toneH7, composer)
            selectColorByTheme(ColorTokens.toneH8, ColorTokens.toneH6, ColorTokens.toneH6, composer)
            // iconColor is the toneH9 result against toneH5, call 100 of 130: 91 calls for A to G,
            // plus H1 to H9.
            val iconColor = selectColorByTheme(ColorTokens.toneH9, ColorTokens.toneH5, ColorTokens.toneH5, composer)
            selectColorByTheme(ColorTokens.toneH10, ColorTokens.toneH4, ColorTokens.toneH4, composer)
            selectColorByTheme(ColorTokens.toneH11, ColorTokens.toneH3, ColorTokens.toneH3, composer)
            selectColorByTheme(ColorTokens.toneH12, ColorTokens.toneH2, ColorTokens.toneH2, composer)
            selectColorByTheme(ColorTokens.toneH13, ColorTokens.toneH1, ColorTokens.toneH1, composer)
            selectColorByTheme(ColorTokens.toneI1, ColorTokens.toneI13, ColorTokens.toneI13, composer)
            selectColorByTheme(ColorTokens.toneI2, ColorTokens.toneI12, ColorTokens.toneI12, composer)
            selectColorByTheme(ColorTokens.toneI3, ColorTokens.toneI11, ColorTokens.toneI11, composer)
            selectColorByTheme(ColorTokens.toneI4, ColorTokens.toneI10, ColorTokens.toneI10, composer)
            selectColorByTheme(ColorTokens.toneI5, ColorTokens.toneI9, ColorTokens.toneI9, composer)
            selectColorByTheme(ColorTokens.toneI6, ColorTokens.toneI8, ColorTokens.toneI8, composer)
            selectColorByTheme(ColorTokens.toneI7, ColorTokens.toneI7, ColorTokens.toneI7, composer)
            selectColorByTheme(ColorTokens.toneI8, ColorTokens.toneI6, ColorTokens.toneI6, composer)
            selectColorByTheme(ColorTokens.toneI9, ColorTokens.toneI5, ColorTokens.toneI5, composer)
            selectColorByTheme(ColorTokens.toneI10, ColorTokens.toneI4, ColorTokens.toneI4, composer)
            selectColorByTheme(ColorTokens.toneI11, ColorTokens.toneI3, ColorTokens.toneI3, composer)
            selectColorByTheme(ColorTokens.toneI12, ColorTokens.toneI2, ColorTokens.toneI2, composer)
            selectColorByTheme(ColorTokens.toneI13, ColorTokens.toneI1, ColorTokens.toneI1, composer)
            selectColorByTheme(ColorTokens.toneJ1, ColorTokens.toneJ13, ColorTokens.toneJ13, composer)
            selectColorByTheme(ColorTokens.toneJ2, ColorTokens.toneJ12, ColorTokens.toneJ12, composer)
            selectColorByTheme(ColorTokens.toneJ3, ColorTokens.toneJ11, ColorTokens.toneJ11, composer)
            selectColorByTheme(ColorTokens.toneJ4, ColorTokens.toneJ10, ColorTokens.toneJ10, composer)
            selectColorByTheme(ColorTokens.toneJ5, ColorTokens.toneJ9, ColorTokens.toneJ9, composer)
            selectColorByTheme(ColorTokens.toneJ6, ColorTokens.toneJ8, ColorTokens.toneJ8, composer)
            selectColorByTheme(ColorTokens.toneJ7, ColorTokens.toneJ7, ColorTokens.toneJ7, composer)
            selectColorByTheme(ColorTokens.toneJ8, ColorTokens.toneJ6, ColorTokens.toneJ6, composer)
            selectColorByTheme(ColorTokens.toneJ9, ColorTokens.toneJ5, ColorTokens.toneJ5, composer)
            selectColorByTheme(ColorTokens.toneJ10, ColorTokens.toneJ4, ColorTokens.toneJ4, composer)
            selectColorByTheme(ColorTokens.toneJ11, ColorTokens.toneJ3, ColorTokens.toneJ3, composer)
            selectColorByTheme(ColorTokens.toneJ12, ColorTokens.toneJ2, ColorTokens.toneJ2, composer)
            // The sequence ends with the toneJ13/toneJ1 triple, and control then goes straight to
            // IconWithLabel.
            selectColorByTheme(ColorTokens.toneJ13, ColorTokens.toneJ1, ColorTokens.toneJ1, composer)
            // The arguments are icon, null, the 90.0f modifier, iconColor, false, the composer,
            // 432 and 16. The trailing 16 matches slot 19, the other slot that supplies both a
            // modifier and a color.
            IconWithLabel(icon, null, modifier, iconColor, false, composer, 432, 16)
        }
        // The skip path through O() and the drawing path both fall through to this single return,
        // so slot 17 yields Unit like every other slot.
        return Unit
    }
}
