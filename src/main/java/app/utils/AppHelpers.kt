/*
 * Gathers unrelated top-level helpers: Jetpack Compose composables and remember helpers, string
 * scanning and Unicode checks, integer and byte conversions, reading of a serialized URI set,
 * lifecycle and coroutine suspension helpers, and small integer code mappings whose error messages
 * name BackoffPolicy, NetworkType, OutOfQuotaPolicy and State. The composables share one shape.
 * Each builds a dirty mask from its changed argument, then either calls composerImpl.O() or builds
 * its content. Finally it stores a restart lambda, holding the same arguments, in the d field of
 * the scope returned by composerImpl.r(). The remember helpers take the value from
 * composerImpl.I(), rebuild it when an input check fires or the slot holds Composer.Empty, and
 * pass the new object to composerImpl.f0. Apart from the composer passed in, the functions share
 * no state; the one mutable top-level field, eventHandler, starts as null and nothing here assigns
 * it.
 */
package app.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import codeblock.BlockContentLambda
import codeblock.BlockScope
import codeblock.CodeBlockStyle
import codeblock.CodeBlockTheme
import codeblock.SizeSpec
import codeblock.TextSpec
import codeblock.WidthLimit
import content.ContentRestartLambda
import item.ItemColors
import jc.F_2
import kotlinx.coroutines.suspendCancellableCoroutine
import app.docker.ColorTokens
import response.ProviderState
import response.ResponseData
import app.agent.ui.MessageBodyLambda
import responseview.ResponseContentRestart
import responseview.ResponseTextStyle
import scaffold.ScaffoldContentLambda
import scaffold.ScaffoldRestartLambda
import screen.ScreenActionLambda
import screen.ScreenModel
import screen.TopBarLambda
import styling.Formatter
import app.theme2.ThemeColors
import app.theme2.ThemeUtils
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.IOException
import java.io.ObjectInputStream
import java.util.Arrays
import java.util.Collections
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import z0.*

@JvmField
var eventHandler: Y0.f_2? = null

/**
 * Builds a NavOptions that supports both resource ID and route string.
 */
fun buildNavOptions(optionsBuilder: (b4.I_2) -> Unit): b4.H_2 {
    // optionsBuilder runs against a fresh b4.I_2 before any field is read, so every value copied
    // below reflects what the lambda set; fields it leaves alone keep whatever the b4.I_2
    // constructor gave them.
    val builder = b4.I_2()
    optionsBuilder(builder)
    // builder.a is a separate state object that receives the copied fields and is then read back
    // to build the result; its g and h fields are never assigned here, so they pass through with
    // whatever builder.a already held.
    val navOptionsState = builder.a
    navOptionsState.a = builder.b
    navOptionsState.b = builder.c

    // A non-null builder.e selects the route form: the state keeps the route in d and sets c to
    // -1. Otherwise c takes builder.d and d is cleared, so a route left in the state object cannot
    // leak into the result. Both branches copy builder.f and builder.g into e and f.
    val popUpToRoute = builder.e
    if (popUpToRoute != null) {
        navOptionsState.d = popUpToRoute
        navOptionsState.c = -1
        navOptionsState.e = builder.f
        navOptionsState.f = builder.g
    } else {
        navOptionsState.c = builder.d
        navOptionsState.d = null
        navOptionsState.e = builder.f
        navOptionsState.f = builder.g
    }

    // route is read back from the state rather than from builder.e; the two agree because the
    // branches above set d to builder.e or to null.
    val route = navOptionsState.d
    val navOptions: b4.H_2
    if (route != null) {
        // In the route form the third constructor argument is not c but the hashCode of a fixed
        // prefix string joined with the route, so the same route string always yields the same
        // integer; two calls with route "home" pass identical values.
        navOptions = b4.H_2(
            navOptionsState.a,
            navOptionsState.b,
            "android-app://androidx.navigation/$route".hashCode(),
            navOptionsState.e,
            navOptionsState.f,
            navOptionsState.g,
            navOptionsState.h
        )
        // h is set after construction and only on this branch; the integer branch never assigns
        // it.
        navOptions.h = route
    } else {
        navOptions = b4.H_2(
            navOptionsState.a,
            navOptionsState.b,
            navOptionsState.c,
            navOptionsState.e,
            navOptionsState.f,
            navOptionsState.g,
            navOptionsState.h
        )
    }
    return navOptions
}

/**
 * Returns the i0.a_2 kept in the current slot, rebuilding it from state and snapshot when either
 * is reported changed. For each parameter its slot in changed is tested. A slot value of 4 forces
 * a rebuild without asking the composer. A slot that passes the xor test defers to composerImpl.g;
 * for the first slot that test is (changed and 0xe) xor 6 > 4, true for 0 and for any value with
 * bit 8 set. Worked example: changed = 2 gives 2 xor 6 = 4, not above 4, and (2 and 6) is not 4,
 * so state alone never triggers a rebuild.
 */
fun rememberHolder(state: i0.H_2, snapshot: Y.s0_2, composer: Composer, changed: Int): i0.a_2 {
    val invalid = ((((changed and 0xe) xor 6) > 4 && (composer as z0.n_2).g(state)) || (changed and 6) == 4) or
            ((((changed and 0x70) xor 0x30) > 32 && (composer as z0.n_2).g(snapshot)) || (changed and 0x30) == 32)
    val composerImpl = composer as z0.n_2
    var holder = composerImpl.I()
    // A slot holding Composer.Empty means nothing was stored yet, so the first pass always builds
    // a holder even when invalid is false.
    if (invalid || holder === Composer.Empty) {
        holder = i0.a_2(state, snapshot)
        composerImpl.f0(holder)
    }
    // The slot value is cast without a check; any other type in this slot would throw
    // ClassCastException.
    return holder as i0.a_2
}

/**
 * Returns a value for the current position that can be restored from the registry found under
 * I0.l_2.a. On the first pass it asks the registry for an entry under finalKey, decodes that entry
 * through currentSaver.b, and falls back to init(). The holder then stays in its slot. An effect
 * object built from the holder, saver, registry, key, value and inputs is re-created when any of
 * them changes and is handed to z0.b_2.h on every call.
 */
fun rememberSaveableValue(
    vararg inputs: Any?,
    saver: I0.m_2,
    key: String?,
    init: () -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int
): Any? {
    var currentSaver = saver
    // defaults is a bit set: bit 2 replaces the saver with I0.n_2.a and bit 4 discards the given
    // key. For example defaults = 6 applies both, so even an explicit key gives way to the
    // hash-derived one.
    if ((defaults and 2) != 0) {
        currentSaver = I0.n_2.a
    }
    var finalKey = key
    if ((defaults and 4) != 0) {
        finalKey = null
    }
    val composerImpl = composer as z0.n_2
    val compositeKeyHash = composerImpl.P
    // With no key, or an empty one, the composer's P value in base 36 becomes the key; for example
    // P = 1295 gives "zz" and P = -5 gives "-5".
    if (finalKey == null || finalKey.length == 0) {
        finalKey = compositeKeyHash.toString(36)
    }
    // registry may be null; then nothing is restored and null is passed on to the holder and the
    // effect.
    val registry = composerImpl.k(I0.l_2.a) as I0.j_2?
    var holderObject = composerImpl.I()
    val empty = Composer.Empty
    if (holderObject === empty) {
        // A registry entry exists only after an earlier save under the same key; when the lookup
        // or its decoding yields null, init() supplies the start value instead.
        val restoredRaw = registry?.c(finalKey)
        val restored = if (restoredRaw != null) currentSaver.b(restoredRaw) else null
        val initialValue = restored ?: init()
        holderObject = I0.b_2(currentSaver, registry, finalKey, initialValue, inputs)
        composerImpl.f0(holderObject)
    }
    val holder = holderObject as I0.b_2
    var stored: Any? = null
    // Arrays.equals compares inputs element by element with the array the holder keeps in q, so
    // new but equal arrays on each pass keep the stored p, while any changed element discards it
    // and init() runs again. A stored p of null also falls through to init(), because the elvis
    // operator cannot tell a stored null from a missing value.
    if (Arrays.equals(inputs, holder.q)) {
        stored = holder.p
    }
    val computedValue = stored ?: init()
    // invalid joins its checks with the non-short-circuit or, so every composerImpl call runs on
    // every pass. The saver test uses the second slot of changed: a slot value of 32 counts as
    // changed outright, and composerImpl.i is asked only when (changed and 0x70) xor 0x30 exceeds
    // 32, as for a slot value of 0.
    val holderChanged = composerImpl.i(holder)
    val invalid = ((((changed and 0x70) xor 0x30) > 32 && composerImpl.i(currentSaver)) || (changed and 0x30) == 32) or
            holderChanged or composerImpl.i(registry) or composerImpl.g(finalKey) or composerImpl.i(computedValue) or
            composerImpl.i(inputs)
    var effect = composerImpl.I()
    // A changed key, registry, saver, value or inputs array produces a fresh I0.a_2 holding the
    // new values, while the holder built on the first pass stays in its slot.
    if (invalid || effect === empty) {
        effect = I0.a_2(holder, currentSaver, registry, finalKey, computedValue, inputs)
        composerImpl.f0(effect)
    }
    // The effect goes to z0.b_2.h on every call, whether it was just built or reused from the
    // slot.
    @Suppress("UNCHECKED_CAST")
    z0.b_2.h(effect as () -> Any?, composerImpl)
    // computedValue is returned, not holder.p, so after a change in inputs the caller gets the
    // fresh init() result at once.
    return computedValue
}

/**
 * Clamps to the Int range instead of wrapping: 3_000_000_000L returns Int.MAX_VALUE and
 * -3_000_000_000L returns Int.MIN_VALUE, where a bare toInt() would turn the first into
 * -1294967296. Values inside the range convert exactly.
 */
fun saturatedCast(value: Long): Int {
    if (value > 2147483647L) {
        return Int.MAX_VALUE
    }
    if (value < -2147483648L) {
        return Int.MIN_VALUE
    }
    return value.toInt()
}

/**
 * Returns the first index in [start, end) whose character is neither a space nor a tab, or end
 * when there is none. Only those two characters are skipped; a newline stops the scan. Example: "
 * ab" with start 0 and end 4 returns 2, and "   " with start 0 and end 3 returns 3. When start >=
 * end the loop does not run and end is returned.
 */
fun skipSpaceTab(sequence: CharSequence, start: Int, end: Int): Int {
    var index = start
    while (index < end) {
        val charAt = sequence[index]
        if (charAt != '\t' && charAt != ' ') {
            return index
        }
        index++
    }
    return end
}

/**
 * Walks downward from start to end inclusive and returns the first index that holds something
 * other than a space or tab. When every position is blank it returns end - 1, one below the lower
 * bound. Example: "ab  " with start 3 and end 0 returns 1, and "   " with start 2 and end 0
 * returns -1. start must be a valid index unless it is below end, in which case end - 1 comes back
 * without any read.
 */
fun skipSpaceTabBackwards(sequence: CharSequence, start: Int, end: Int): Int {
    var index = start
    while (index >= end) {
        val charAt = sequence[index]
        if (charAt != '\t' && charAt != ' ') {
            return index
        }
        index--
    }
    return end - 1
}

/**
 * Invokes block with receiver first and coroutine second, and turns any Throwable it throws into
 * an Hb.s_2 value instead of letting it escape. A COROUTINE_SUSPENDED result is returned as is.
 * Any other result goes through coroutine.Y. If Y returns the marker Hb.F_2.e, the function
 * returns COROUTINE_SUSPENDED. If Y returns an Hb.s_2, its stored a is thrown. Any other state is
 * returned through Hb.F_2.M. An exception from block therefore leaves this function only if
 * coroutine.Y hands it back inside an Hb.s_2.
 */
fun runCoroutineSafely(coroutine: Mb.r_2, receiver: Mb.r_2, block: (Any?, Any?) -> Any?): Any? {
    val result: Any? = try {
        block(receiver, coroutine)
    } catch (th: Throwable) {
        Hb.s_2(th, false)
    }
    var outcome: Any? = COROUTINE_SUSPENDED
    if (result !== outcome) {
        val state = coroutine.Y(result)
        if (state !== Hb.F_2.e) {
            if (state is Hb.s_2) {
                throw state.a
            }
            outcome = Hb.F_2.M(state)
        }
    }
    return outcome
}

/**
 * The when maps each result 0 through 5 of w0.g2_2.d to the same number, so the function returns
 * d's result whenever it lies in that range, and any other result throws
 * NoWhenBranchMatchedException. c1.a_2.r runs first with the label "state".
 */
fun stateToIndex(state: Int): Int {
    c1.a_2.r(state, "state")
    return when (w0.g2_2.d(state)) {
        0 -> 0
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        5 -> 5
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * An o7.b_2 is copied straight from its fields with Arrays.copyOfRange(m, n, o), without boxing;
 * copyOfRange always allocates, so writes to the result leave the source untouched.
 */
fun toIntArray(collection: Collection<*>): IntArray {
    if (collection is o7.b_2) {
        return Arrays.copyOfRange(
            collection.m,
            collection.n,
            collection.o
        )
    }
    // Any other collection is snapshotted with toTypedArray, and each element is unboxed through
    // Number.toInt(), which truncates longs and doubles: [1L, 2.9] becomes [1, 2]. A null element
    // fails at !! with NullPointerException, and a non-Number element fails the cast with
    // ClassCastException. An empty collection yields an empty array.
    val numbers = collection.toTypedArray()
    val length = numbers.size
    val apply = IntArray(length)
    var i = 0
    while (i < length) {
        apply[i] = (numbers[i]!! as Number).toInt()
        i++
    }
    return apply
}

/**
 * Returns the list itself when it is already a Bb.b_2. Otherwise it returns the Db.a_2 from
 * toPersistentList, which this return type accepts only because Db.a_2 is a Bb.b_2.
 */
fun toImmutableList(list: List<*>): Bb.b_2 {
    val immutable = list as? Bb.b_2
    return immutable ?: toPersistentList(list)
}

/**
 * Tries three sources in order. First the list itself, if it is already a Db.a_2. Next, for a
 * Bb.c_2, the result of c() after a further cast to Db.e_2, which throws ClassCastException when
 * the object is not one. Last, Db.h_2.n.c(list), used when neither case applies or c() returned
 * null.
 */
fun toPersistentList(list: List<*>): Db.a_2 {
    val persistent = list as? Db.a_2
    if (persistent != null) {
        return persistent
    }
    val builder = list as? Bb.c_2
    var built: Db.a_2? = null
    if (builder != null) {
        built = (builder as Db.e_2).c()
    }
    return if (built == null) Db.h_2.n.c(list) else built
}

/**
 * Hands content the scope and a Modifier. When scrollDisabled is false, the plain Modifier is
 * first passed through c1.d_2.A together with a value from c1.d_2.F; otherwise it goes through
 * unchanged. dirty holds three slots, one per parameter, at 0xe, 0x70 and 0x380. Each slot left at
 * zero in changed is filled with 4, 32 or 256 when its composer check returns true, and with 2, 16
 * or 128 otherwise.
 */
fun SectionContent(scope: BlockScope, scrollDisabled: Boolean, content: H0.d_2, composer: Composer, changed: Int) {
    val composerImpl = composer as z0.n_2
    composerImpl.W(-669923173)
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(scope)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(scrollDisabled)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
    }
    // 0x2db keeps bit 0 together with the low bit (2, 16, 128) and high bit (8, 64, 512) of each
    // slot, masking out 4, 32 and 256. It equals 146 = 2 + 16 + 128 only when bit 0 is clear,
    // every low bit is set and every high bit is clear. In that case, and only if composerImpl.y()
    // is true, composerImpl.O() runs and content is not invoked.
    if ((dirty and 0x2db) == 146 && composerImpl.y()) {
        composerImpl.O()
    } else {
        val modifier = Modifier
        if (!scrollDisabled) {
            composerImpl.V(-1315612531)
            // dirty and 0x38e keeps the first and third slots and clears the second, so the newly
            // built modifier argument carries no bits from the caller's scrollDisabled slot.
            content.invoke(scope, c1.d_2.A(modifier, c1.d_2.F(0, composerImpl, 0, 1)), composerImpl, dirty and 0x38e)
            composerImpl.p(false)
        } else {
            composerImpl.V(-1315612423)
            // Here the second slot is forced to 0x30, both of its bits set, while the first and
            // third slots come from dirty; the two branches use different V keys, so switching
            // scrollDisabled moves content between two separate groups.
            content.invoke(scope, modifier, composerImpl, (dirty and 0x380) or ((dirty and 0xe) or 0x30))
            composerImpl.p(false)
        }
    }
    // The restart lambda captures the original changed, not dirty, together with the same three
    // arguments; the trailing 3 is passed to ContentRestartLambda, and ToggleRow passes 4 to the
    // same class.
    val recomposeScope = composerImpl.r()
    if (recomposeScope != null) {
        recomposeScope.d = ContentRestartLambda(scope, scrollDisabled, content, changed, 3)
    }
}

/**
 * Lays out a screen for model: a background coloured with the theme's surface value, a top bar
 * from TopBarLambda, and body content from ScaffoldContentLambda, which also receives
 * collectedState, the value z0.b_2.l reads from model.stateFlow. It then keeps three
 * ScreenActionLambda instances in slots and passes them, with model.pendingValue, to E4.f_2.h.
 */
fun ScreenScaffold(model: ScreenModel, modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as z0.n_2
    composerImpl.W(-1452658374)
    // For the model slot, bit 8 of changed picks the check: with bit 8 clear composerImpl.g(model)
    // decides, with it set composerImpl.i(model) decides; either way a true result gives 4 and a
    // false one gives 2.
    val modelDirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.g(model) else composerImpl.i(model)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty = if ((changed and 0x30) == 0) modelDirty or (if (composerImpl.g(modifier)) 32 else 16) else modelDirty
    // 0x13 keeps bit 0 and the low bits 2 and 16 of the two slots, so 18 means both slots have
    // their low bit set and bit 0 is clear.
    if ((dirty and 0x13) == 18 && composerImpl.y()) {
        composerImpl.O()
    } else {
        val collectedState = z0.b_2.l(model.stateFlow, null, composerImpl, 0, 1)
        w0.U1_2.a(
            c0.g_2.l(
                c0.g_2.m(
                    androidx.compose.foundation.a_2.b(
                        modifier,
                        (composerImpl.k(ThemeUtils.primaryProvider) as ThemeColors).getSurfaceValue(),
                        S0.P.a
                    )
                )
            ),
            H0.e_2.e(787665662, composerImpl, TopBarLambda(model, 1)),
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            H0.e_2.e(-1238679159, composerImpl, ScaffoldContentLambda(9, model, collectedState)),
            composerImpl,
            805306416,
            508
        )
        composerImpl.U(1004704661)
        // modelBits is the model slot alone; a value of 4 rebuilds all three actions without
        // asking the composer.
        val modelBits = dirty and 0xe
        // Each action lambda is recreated only when the model argument changed.
        val firstInvalid = !(modelBits != 4 && ((dirty and 8) == 0 || !composerImpl.i(model)))
        var firstRemembered = composerImpl.I()
        val empty = Composer.Empty
        if (firstInvalid || firstRemembered === empty) {
            firstRemembered = ScreenActionLambda(model, 3)
            composerImpl.f0(firstRemembered)
        }
        val firstAction = firstRemembered as () -> Any?
        composerImpl.p(false)
        // The second and third actions repeat the same test under their own U keys; they pass 4
        // and 5 to ScreenActionLambda where the first passed 3.
        composerImpl.U(1004708204)
        val secondInvalid = !(modelBits != 4 && ((dirty and 8) == 0 || !composerImpl.i(model)))
        var secondRemembered = composerImpl.I()
        if (secondInvalid || secondRemembered === empty) {
            secondRemembered = ScreenActionLambda(model, 4)
            composerImpl.f0(secondRemembered)
        }
        val secondAction = secondRemembered as () -> Any?
        composerImpl.p(false)
        composerImpl.U(1004711765)
        val thirdInvalid = !(modelBits != 4 && ((dirty and 8) == 0 || !composerImpl.i(model)))
        var thirdRemembered = composerImpl.I()
        if (thirdInvalid || thirdRemembered === empty) {
            thirdRemembered = ScreenActionLambda(model, 5)
            composerImpl.f0(thirdRemembered)
        }
        val thirdAction = thirdRemembered as () -> Any?
        composerImpl.p(false)
        // The lambdas reach E4.f_2.h in build order, keyed 3, 4 and 5, so reordering the blocks
        // above would change which lambda lands in which argument.
        E4.f_2.h(model.pendingValue, firstAction, secondAction, thirdAction, composerImpl, 0)
    }
    val recomposeScope = composerImpl.r()
    if (recomposeScope != null) {
        recomposeScope.d = ScaffoldRestartLambda(changed, 8, model, modifier)
    }
}

/**
 * Provides two values to content through z0.b_2.b: a content colour and the result of
 * colors.stateValue for enabled. The colour starts as S0.s_2.k and changes only when both S0.s_2.c
 * checks below hold. In that case the theme's surface value is used when colors.contentColor(true,
 * …) matches S0.s_2.j, and that contentColor result is used otherwise.
 */
fun ToggleRow(
    colors: ItemColors,
    enabled: Boolean,
    content: H0.d_2,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as z0.n_2
    composerImpl.W(-576105974)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(colors)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
    }
    // Unlike SectionContent, 0x93 keeps only bit 0 and the low bit of each slot, so 146 requires
    // 2, 16 and 128 set and bit 0 clear while the other slot bits are ignored.
    if ((dirty and 0x93) == 146 && composerImpl.y()) {
        composerImpl.O()
    } else {
        val localContentColor = w0.Q1_2.b
        val colorsBits = dirty and 0xe
        composerImpl.U(-940399475)
        composerImpl.U(2068035251)
        composerImpl.U(-175615667)
        var contentColor = S0.s_2.k
        composerImpl.p(false)
        val sameColor = S0.s_2.c(contentColor, contentColor)
        composerImpl.p(false)
        if (!sameColor) {
            composerImpl.U(2068036537)
            composerImpl.U(-175615667)
            composerImpl.p(false)
            composerImpl.p(false)
        } else {
            composerImpl.U(-315309614)
            composerImpl.U(141342157)
            composerImpl.p(false)
            val useSurfaceColor = S0.s_2.c(contentColor, contentColor) &&
                    S0.s_2.c(colors.contentColor(true, composerImpl, ((colorsBits shl 3) and 0x70) or 6), S0.s_2.j)
            composerImpl.p(false)
            if (useSurfaceColor) {
                composerImpl.U(2068042752)
                // The surface value comes from the ThemeColors provided under
                // ThemeUtils.primaryProvider, the same source ScreenScaffold uses for its
                // background.
                contentColor = (composerImpl.k(ThemeUtils.primaryProvider) as ThemeColors).getSurfaceValue()
                composerImpl.p(false)
            } else {
                composerImpl.U(2068043890)
                // contentColor is called with the same arguments as in the check above, so the
                // colour used is the one just compared against S0.s_2.j.
                contentColor = colors.contentColor(true, composerImpl, ((colorsBits shl 3) and 0x70) or 6)
                composerImpl.p(false)
            }
        }
        // Index 0 carries contentColor through localContentColor.a, and index 1 carries the
        // stateValue result bound to w0.b0_2.a; both go to z0.b_2.b with the wrapped content.
        val providedValues = arrayOfNulls<z0.o0_2>(2)
        val colorHolder = w0.O1_2(contentColor, 2)
        composerImpl.p(false)
        providedValues[0] = localContentColor.a(colorHolder)
        val secondLocal = w0.b0_2.a
        // The stateValue flag moves the colors slot up with (dirty shl 3) and 0x70 and the enabled
        // slot down with (dirty shr 3) and 0xe; for dirty = 2 + 32 that gives 16 or 4 = 20.
        providedValues[1] = p8.i.k(
            colors.stateValue(enabled, composerImpl, ((dirty shl 3) and 0x70) or ((dirty shr 3) and 0xe)),
            secondLocal
        )
        z0.b_2.b(
            providedValues,
            H0.e_2.e(-119458102, composerImpl, BlockContentLambda(content, 9)),
            composerImpl,
            56
        )
    }
    val recomposeScope = composerImpl.r()
    if (recomposeScope != null) {
        recomposeScope.d = ContentRestartLambda(colors, enabled, content, changed, 4)
    }
}

/**
 * Draws response only when it is not blank and its state is ProviderState.TEXT_RESPONSE; otherwise
 * nothing is drawn, but the restart lambda is still stored. The text branch resolves theme colours
 * and builds a CodeBlockTheme once. It then passes that theme as z0.Y_2 state, together with
 * response, isStreaming and isLast, to MessageBodyLambda under q0.Y_2.c.
 */
fun ResponseContent(response: ResponseData, isStreaming: Boolean, isLast: Boolean, composer: Composer, changed: Int) {
    val composerImpl = composer as z0.n_2
    composerImpl.W(-1076536388)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.i(response)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(isStreaming)) 32 else 16)
    }
    // The isLast slot is merged into dirty only inside this condition and is not kept afterwards;
    // after masking with 0x93, a value of 146 means all three low slot bits are set and bit 0 is
    // clear.
    if (((if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(isLast)) 256 else 128) else dirty) and 0x93) == 146 &&
        composerImpl.y()
    ) {
        composerImpl.O()
    } else if (!response.isBlank()) {
        if (response.state == ProviderState.TEXT_RESPONSE) {
            // Resolves every palette ramp in both directions for the current theme mode; only a few results are used below.
            selectColorByTheme(ColorTokens.ramp1Tone1, ColorTokens.ramp1Tone13, ColorTokens.ramp1Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone2, ColorTokens.ramp1Tone12, ColorTokens.ramp1Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone3, ColorTokens.ramp1Tone11, ColorTokens.ramp1Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone4, ColorTokens.ramp1Tone10, ColorTokens.ramp1Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone5, ColorTokens.ramp1Tone9, ColorTokens.ramp1Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone6, ColorTokens.ramp1Tone8, ColorTokens.ramp1Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone7, ColorTokens.ramp1Tone7, ColorTokens.ramp1Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone8, ColorTokens.ramp1Tone6, ColorTokens.ramp1Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone9, ColorTokens.ramp1Tone5, ColorTokens.ramp1Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone10, ColorTokens.ramp1Tone4, ColorTokens.ramp1Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone11, ColorTokens.ramp1Tone3, ColorTokens.ramp1Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone12, ColorTokens.ramp1Tone2, ColorTokens.ramp1Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone13, ColorTokens.ramp1Tone1, ColorTokens.ramp1Tone1, composerImpl)
            // blockBackground is the only result kept from this first pass (ramp2, tones 1 and
            // 13); it becomes the code block background, and every other result in the pass is
            // discarded.
            val blockBackground = selectColorByTheme(ColorTokens.ramp2Tone1, ColorTokens.ramp2Tone13, ColorTokens.ramp2Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone2, ColorTokens.ramp2Tone12, ColorTokens.ramp2Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone3, ColorTokens.ramp2Tone11, ColorTokens.ramp2Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone4, ColorTokens.ramp2Tone10, ColorTokens.ramp2Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone5, ColorTokens.ramp2Tone9, ColorTokens.ramp2Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone6, ColorTokens.ramp2Tone8, ColorTokens.ramp2Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone7, ColorTokens.ramp2Tone7, ColorTokens.ramp2Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone8, ColorTokens.ramp2Tone6, ColorTokens.ramp2Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone9, ColorTokens.ramp2Tone5, ColorTokens.ramp2Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone10, ColorTokens.ramp2Tone4, ColorTokens.ramp2Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone11, ColorTokens.ramp2Tone3, ColorTokens.ramp2Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone12, ColorTokens.ramp2Tone2, ColorTokens.ramp2Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone13, ColorTokens.ramp2Tone1, ColorTokens.ramp2Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone1, ColorTokens.ramp3Tone13, ColorTokens.ramp3Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone2, ColorTokens.ramp3Tone12, ColorTokens.ramp3Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone3, ColorTokens.ramp3Tone11, ColorTokens.ramp3Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone4, ColorTokens.ramp3Tone10, ColorTokens.ramp3Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone5, ColorTokens.ramp3Tone9, ColorTokens.ramp3Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone6, ColorTokens.ramp3Tone8, ColorTokens.ramp3Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone7, ColorTokens.ramp3Tone7, ColorTokens.ramp3Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone8, ColorTokens.ramp3Tone6, ColorTokens.ramp3Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone9, ColorTokens.ramp3Tone5, ColorTokens.ramp3Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone10, ColorTokens.ramp3Tone4, ColorTokens.ramp3Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone11, ColorTokens.ramp3Tone3, ColorTokens.ramp3Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone12, ColorTokens.ramp3Tone2, ColorTokens.ramp3Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone13, ColorTokens.ramp3Tone1, ColorTokens.ramp3Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone1, ColorTokens.ramp4Tone13, ColorTokens.ramp4Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone2, ColorTokens.ramp4Tone12, ColorTokens.ramp4Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone3, ColorTokens.ramp4Tone11, ColorTokens.ramp4Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone4, ColorTokens.ramp4Tone10, ColorTokens.ramp4Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone5, ColorTokens.ramp4Tone9, ColorTokens.ramp4Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone6, ColorTokens.ramp4Tone8, ColorTokens.ramp4Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone7, ColorTokens.ramp4Tone7, ColorTokens.ramp4Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone8, ColorTokens.ramp4Tone6, ColorTokens.ramp4Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone9, ColorTokens.ramp4Tone5, ColorTokens.ramp4Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone10, ColorTokens.ramp4Tone4, ColorTokens.ramp4Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone11, ColorTokens.ramp4Tone3, ColorTokens.ramp4Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone12, ColorTokens.ramp4Tone2, ColorTokens.ramp4Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone13, ColorTokens.ramp4Tone1, ColorTokens.ramp4Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone1, ColorTokens.ramp5Tone13, ColorTokens.ramp5Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone2, ColorTokens.ramp5Tone12, ColorTokens.ramp5Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone3, ColorTokens.ramp5Tone11, ColorTokens.ramp5Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone4, ColorTokens.ramp5Tone10, ColorTokens.ramp5Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone5, ColorTokens.ramp5Tone9, ColorTokens.ramp5Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone6, ColorTokens.ramp5Tone8, ColorTokens.ramp5Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone7, ColorTokens.ramp5Tone7, ColorTokens.ramp5Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone8, ColorTokens.ramp5Tone6, ColorTokens.ramp5Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone9, ColorTokens.ramp5Tone5, ColorTokens.ramp5Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone10, ColorTokens.ramp5Tone4, ColorTokens.ramp5Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone11, ColorTokens.ramp5Tone3, ColorTokens.ramp5Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone12, ColorTokens.ramp5Tone2, ColorTokens.ramp5Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone13, ColorTokens.ramp5Tone1, ColorTokens.ramp5Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone1, ColorTokens.ramp6Tone13, ColorTokens.ramp6Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone2, ColorTokens.ramp6Tone12, ColorTokens.ramp6Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone3, ColorTokens.ramp6Tone11, ColorTokens.ramp6Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone4, ColorTokens.ramp6Tone10, ColorTokens.ramp6Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone5, ColorTokens.ramp6Tone9, ColorTokens.ramp6Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone6, ColorTokens.ramp6Tone8, ColorTokens.ramp6Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone7, ColorTokens.ramp6Tone7, ColorTokens.ramp6Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone8, ColorTokens.ramp6Tone6, ColorTokens.ramp6Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone9, ColorTokens.ramp6Tone5, ColorTokens.ramp6Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone10, ColorTokens.ramp6Tone4, ColorTokens.ramp6Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone11, ColorTokens.ramp6Tone3, ColorTokens.ramp6Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone12, ColorTokens.ramp6Tone2, ColorTokens.ramp6Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone13, ColorTokens.ramp6Tone1, ColorTokens.ramp6Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone1, ColorTokens.ramp7Tone13, ColorTokens.ramp7Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone2, ColorTokens.ramp7Tone12, ColorTokens.ramp7Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone3, ColorTokens.ramp7Tone11, ColorTokens.ramp7Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone4, ColorTokens.ramp7Tone10, ColorTokens.ramp7Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone5, ColorTokens.ramp7Tone9, ColorTokens.ramp7Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone6, ColorTokens.ramp7Tone8, ColorTokens.ramp7Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone7, ColorTokens.ramp7Tone7, ColorTokens.ramp7Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone8, ColorTokens.ramp7Tone6, ColorTokens.ramp7Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone9, ColorTokens.ramp7Tone5, ColorTokens.ramp7Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone10, ColorTokens.ramp7Tone4, ColorTokens.ramp7Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone11, ColorTokens.ramp7Tone3, ColorTokens.ramp7Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone12, ColorTokens.ramp7Tone2, ColorTokens.ramp7Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone13, ColorTokens.ramp7Tone1, ColorTokens.ramp7Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone1, ColorTokens.ramp8Tone13, ColorTokens.ramp8Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone2, ColorTokens.ramp8Tone12, ColorTokens.ramp8Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone3, ColorTokens.ramp8Tone11, ColorTokens.ramp8Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone4, ColorTokens.ramp8Tone10, ColorTokens.ramp8Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone5, ColorTokens.ramp8Tone9, ColorTokens.ramp8Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone6, ColorTokens.ramp8Tone8, ColorTokens.ramp8Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone7, ColorTokens.ramp8Tone7, ColorTokens.ramp8Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone8, ColorTokens.ramp8Tone6, ColorTokens.ramp8Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone9, ColorTokens.ramp8Tone5, ColorTokens.ramp8Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone10, ColorTokens.ramp8Tone4, ColorTokens.ramp8Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone11, ColorTokens.ramp8Tone3, ColorTokens.ramp8Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone12, ColorTokens.ramp8Tone2, ColorTokens.ramp8Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone13, ColorTokens.ramp8Tone1, ColorTokens.ramp8Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone1, ColorTokens.ramp9Tone13, ColorTokens.ramp9Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone2, ColorTokens.ramp9Tone12, ColorTokens.ramp9Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone3, ColorTokens.ramp9Tone11, ColorTokens.ramp9Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone4, ColorTokens.ramp9Tone10, ColorTokens.ramp9Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone5, ColorTokens.ramp9Tone9, ColorTokens.ramp9Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone6, ColorTokens.ramp9Tone8, ColorTokens.ramp9Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone7, ColorTokens.ramp9Tone7, ColorTokens.ramp9Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone8, ColorTokens.ramp9Tone6, ColorTokens.ramp9Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone9, ColorTokens.ramp9Tone5, ColorTokens.ramp9Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone10, ColorTokens.ramp9Tone4, ColorTokens.ramp9Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone11, ColorTokens.ramp9Tone3, ColorTokens.ramp9Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone12, ColorTokens.ramp9Tone2, ColorTokens.ramp9Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone13, ColorTokens.ramp9Tone1, ColorTokens.ramp9Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone1, ColorTokens.ramp10Tone13, ColorTokens.ramp10Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone2, ColorTokens.ramp10Tone12, ColorTokens.ramp10Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone3, ColorTokens.ramp10Tone11, ColorTokens.ramp10Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone4, ColorTokens.ramp10Tone10, ColorTokens.ramp10Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone5, ColorTokens.ramp10Tone9, ColorTokens.ramp10Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone6, ColorTokens.ramp10Tone8, ColorTokens.ramp10Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone7, ColorTokens.ramp10Tone7, ColorTokens.ramp10Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone8, ColorTokens.ramp10Tone6, ColorTokens.ramp10Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone9, ColorTokens.ramp10Tone5, ColorTokens.ramp10Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone10, ColorTokens.ramp10Tone4, ColorTokens.ramp10Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone11, ColorTokens.ramp10Tone3, ColorTokens.ramp10Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone12, ColorTokens.ramp10Tone2, ColorTokens.ramp10Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone13, ColorTokens.ramp10Tone1, ColorTokens.ramp10Tone1, composerImpl)

            // A second full pass over the same ramps with the same arguments; only codeTextColor,
            // from ramp2 tones 11 and 3, is kept, and it colours the code block text style.
            selectColorByTheme(ColorTokens.ramp1Tone1, ColorTokens.ramp1Tone13, ColorTokens.ramp1Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone2, ColorTokens.ramp1Tone12, ColorTokens.ramp1Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone3, ColorTokens.ramp1Tone11, ColorTokens.ramp1Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone4, ColorTokens.ramp1Tone10, ColorTokens.ramp1Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone5, ColorTokens.ramp1Tone9, ColorTokens.ramp1Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone6, ColorTokens.ramp1Tone8, ColorTokens.ramp1Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone7, ColorTokens.ramp1Tone7, ColorTokens.ramp1Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone8, ColorTokens.ramp1Tone6, ColorTokens.ramp1Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone9, ColorTokens.ramp1Tone5, ColorTokens.ramp1Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone10, ColorTokens.ramp1Tone4, ColorTokens.ramp1Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone11, ColorTokens.ramp1Tone3, ColorTokens.ramp1Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone12, ColorTokens.ramp1Tone2, ColorTokens.ramp1Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone13, ColorTokens.ramp1Tone1, ColorTokens.ramp1Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone1, ColorTokens.ramp2Tone13, ColorTokens.ramp2Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone2, ColorTokens.ramp2Tone12, ColorTokens.ramp2Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone3, ColorTokens.ramp2Tone11, ColorTokens.ramp2Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone4, ColorTokens.ramp2Tone10, ColorTokens.ramp2Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone5, ColorTokens.ramp2Tone9, ColorTokens.ramp2Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone6, ColorTokens.ramp2Tone8, ColorTokens.ramp2Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone7, ColorTokens.ramp2Tone7, ColorTokens.ramp2Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone8, ColorTokens.ramp2Tone6, ColorTokens.ramp2Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone9, ColorTokens.ramp2Tone5, ColorTokens.ramp2Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone10, ColorTokens.ramp2Tone4, ColorTokens.ramp2Tone4, composerImpl)
            val codeTextColor = selectColorByTheme(ColorTokens.ramp2Tone11, ColorTokens.ramp2Tone3, ColorTokens.ramp2Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone12, ColorTokens.ramp2Tone2, ColorTokens.ramp2Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone13, ColorTokens.ramp2Tone1, ColorTokens.ramp2Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone1, ColorTokens.ramp3Tone13, ColorTokens.ramp3Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone2, ColorTokens.ramp3Tone12, ColorTokens.ramp3Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone3, ColorTokens.ramp3Tone11, ColorTokens.ramp3Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone4, ColorTokens.ramp3Tone10, ColorTokens.ramp3Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone5, ColorTokens.ramp3Tone9, ColorTokens.ramp3Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone6, ColorTokens.ramp3Tone8, ColorTokens.ramp3Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone7, ColorTokens.ramp3Tone7, ColorTokens.ramp3Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone8, ColorTokens.ramp3Tone6, ColorTokens.ramp3Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone9, ColorTokens.ramp3Tone5, ColorTokens.ramp3Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone10, ColorTokens.ramp3Tone4, ColorTokens.ramp3Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone11, ColorTokens.ramp3Tone3, ColorTokens.ramp3Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone12, ColorTokens.ramp3Tone2, ColorTokens.ramp3Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone13, ColorTokens.ramp3Tone1, ColorTokens.ramp3Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone1, ColorTokens.ramp4Tone13, ColorTokens.ramp4Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone2, ColorTokens.ramp4Tone12, ColorTokens.ramp4Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone3, ColorTokens.ramp4Tone11, ColorTokens.ramp4Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone4, ColorTokens.ramp4Tone10, ColorTokens.ramp4Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone5, ColorTokens.ramp4Tone9, ColorTokens.ramp4Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone6, ColorTokens.ramp4Tone8, ColorTokens.ramp4Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone7, ColorTokens.ramp4Tone7, ColorTokens.ramp4Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone8, ColorTokens.ramp4Tone6, ColorTokens.ramp4Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone9, ColorTokens.ramp4Tone5, ColorTokens.ramp4Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone10, ColorTokens.ramp4Tone4, ColorTokens.ramp4Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone11, ColorTokens.ramp4Tone3, ColorTokens.ramp4Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone12, ColorTokens.ramp4Tone2, ColorTokens.ramp4Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone13, ColorTokens.ramp4Tone1, ColorTokens.ramp4Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone1, ColorTokens.ramp5Tone13, ColorTokens.ramp5Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone2, ColorTokens.ramp5Tone12, ColorTokens.ramp5Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone3, ColorTokens.ramp5Tone11, ColorTokens.ramp5Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone4, ColorTokens.ramp5Tone10, ColorTokens.ramp5Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone5, ColorTokens.ramp5Tone9, ColorTokens.ramp5Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone6, ColorTokens.ramp5Tone8, ColorTokens.ramp5Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone7, ColorTokens.ramp5Tone7, ColorTokens.ramp5Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone8, ColorTokens.ramp5Tone6, ColorTokens.ramp5Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone9, ColorTokens.ramp5Tone5, ColorTokens.ramp5Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone10, ColorTokens.ramp5Tone4, ColorTokens.ramp5Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone11, ColorTokens.ramp5Tone3, ColorTokens.ramp5Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone12, ColorTokens.ramp5Tone2, ColorTokens.ramp5Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone13, ColorTokens.ramp5Tone1, ColorTokens.ramp5Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone1, ColorTokens.ramp6Tone13, ColorTokens.ramp6Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone2, ColorTokens.ramp6Tone12, ColorTokens.ramp6Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone3, ColorTokens.ramp6Tone11, ColorTokens.ramp6Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone4, ColorTokens.ramp6Tone10, ColorTokens.ramp6Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone5, ColorTokens.ramp6Tone9, ColorTokens.ramp6Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone6, ColorTokens.ramp6Tone8, ColorTokens.ramp6Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone7, ColorTokens.ramp6Tone7, ColorTokens.ramp6Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone8, ColorTokens.ramp6Tone6, ColorTokens.ramp6Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone9, ColorTokens.ramp6Tone5, ColorTokens.ramp6Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone10, ColorTokens.ramp6Tone4, ColorTokens.ramp6Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone11, ColorTokens.ramp6Tone3, ColorTokens.ramp6Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone12, ColorTokens.ramp6Tone2, ColorTokens.ramp6Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone13, ColorTokens.ramp6Tone1, ColorTokens.ramp6Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone1, ColorTokens.ramp7Tone13, ColorTokens.ramp7Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone2, ColorTokens.ramp7Tone12, ColorTokens.ramp7Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone3, ColorTokens.ramp7Tone11, ColorTokens.ramp7Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone4, ColorTokens.ramp7Tone10, ColorTokens.ramp7Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone5, ColorTokens.ramp7Tone9, ColorTokens.ramp7Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone6, ColorTokens.ramp7Tone8, ColorTokens.ramp7Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone7, ColorTokens.ramp7Tone7, ColorTokens.ramp7Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone8, ColorTokens.ramp7Tone6, ColorTokens.ramp7Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone9, ColorTokens.ramp7Tone5, ColorTokens.ramp7Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone10, ColorTokens.ramp7Tone4, ColorTokens.ramp7Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone11, ColorTokens.ramp7Tone3, ColorTokens.ramp7Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone12, ColorTokens.ramp7Tone2, ColorTokens.ramp7Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone13, ColorTokens.ramp7Tone1, ColorTokens.ramp7Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone1, ColorTokens.ramp8Tone13, ColorTokens.ramp8Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone2, ColorTokens.ramp8Tone12, ColorTokens.ramp8Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone3, ColorTokens.ramp8Tone11, ColorTokens.ramp8Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone4, ColorTokens.ramp8Tone10, ColorTokens.ramp8Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone5, ColorTokens.ramp8Tone9, ColorTokens.ramp8Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone6, ColorTokens.ramp8Tone8, ColorTokens.ramp8Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone7, ColorTokens.ramp8Tone7, ColorTokens.ramp8Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone8, ColorTokens.ramp8Tone6, ColorTokens.ramp8Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone9, ColorTokens.ramp8Tone5, ColorTokens.ramp8Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone10, ColorTokens.ramp8Tone4, ColorTokens.ramp8Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone11, ColorTokens.ramp8Tone3, ColorTokens.ramp8Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone12, ColorTokens.ramp8Tone2, ColorTokens.ramp8Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone13, ColorTokens.ramp8Tone1, ColorTokens.ramp8Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone1, ColorTokens.ramp9Tone13, ColorTokens.ramp9Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone2, ColorTokens.ramp9Tone12, ColorTokens.ramp9Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone3, ColorTokens.ramp9Tone11, ColorTokens.ramp9Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone4, ColorTokens.ramp9Tone10, ColorTokens.ramp9Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone5, ColorTokens.ramp9Tone9, ColorTokens.ramp9Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone6, ColorTokens.ramp9Tone8, ColorTokens.ramp9Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone7, ColorTokens.ramp9Tone7, ColorTokens.ramp9Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone8, ColorTokens.ramp9Tone6, ColorTokens.ramp9Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone9, ColorTokens.ramp9Tone5, ColorTokens.ramp9Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone10, ColorTokens.ramp9Tone4, ColorTokens.ramp9Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone11, ColorTokens.ramp9Tone3, ColorTokens.ramp9Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone12, ColorTokens.ramp9Tone2, ColorTokens.ramp9Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone13, ColorTokens.ramp9Tone1, ColorTokens.ramp9Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone1, ColorTokens.ramp10Tone13, ColorTokens.ramp10Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone2, ColorTokens.ramp10Tone12, ColorTokens.ramp10Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone3, ColorTokens.ramp10Tone11, ColorTokens.ramp10Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone4, ColorTokens.ramp10Tone10, ColorTokens.ramp10Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone5, ColorTokens.ramp10Tone9, ColorTokens.ramp10Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone6, ColorTokens.ramp10Tone8, ColorTokens.ramp10Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone7, ColorTokens.ramp10Tone7, ColorTokens.ramp10Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone8, ColorTokens.ramp10Tone6, ColorTokens.ramp10Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone9, ColorTokens.ramp10Tone5, ColorTokens.ramp10Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone10, ColorTokens.ramp10Tone4, ColorTokens.ramp10Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone11, ColorTokens.ramp10Tone3, ColorTokens.ramp10Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone12, ColorTokens.ramp10Tone2, ColorTokens.ramp10Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone13, ColorTokens.ramp10Tone1, ColorTokens.ramp10Tone1, composerImpl)

            // A third full pass; only inlineCodeColor, from ramp5 tones 10 and 4, is kept, and it
            // colours the inline code span style.
            selectColorByTheme(ColorTokens.ramp1Tone1, ColorTokens.ramp1Tone13, ColorTokens.ramp1Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone2, ColorTokens.ramp1Tone12, ColorTokens.ramp1Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone3, ColorTokens.ramp1Tone11, ColorTokens.ramp1Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone4, ColorTokens.ramp1Tone10, ColorTokens.ramp1Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone5, ColorTokens.ramp1Tone9, ColorTokens.ramp1Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone6, ColorTokens.ramp1Tone8, ColorTokens.ramp1Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone7, ColorTokens.ramp1Tone7, ColorTokens.ramp1Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone8, ColorTokens.ramp1Tone6, ColorTokens.ramp1Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone9, ColorTokens.ramp1Tone5, ColorTokens.ramp1Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone10, ColorTokens.ramp1Tone4, ColorTokens.ramp1Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone11, ColorTokens.ramp1Tone3, ColorTokens.ramp1Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone12, ColorTokens.ramp1Tone2, ColorTokens.ramp1Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp1Tone13, ColorTokens.ramp1Tone1, ColorTokens.ramp1Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone1, ColorTokens.ramp2Tone13, ColorTokens.ramp2Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone2, ColorTokens.ramp2Tone12, ColorTokens.ramp2Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone3, ColorTokens.ramp2Tone11, ColorTokens.ramp2Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone4, ColorTokens.ramp2Tone10, ColorTokens.ramp2Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone5, ColorTokens.ramp2Tone9, ColorTokens.ramp2Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone6, ColorTokens.ramp2Tone8, ColorTokens.ramp2Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone7, ColorTokens.ramp2Tone7, ColorTokens.ramp2Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone8, ColorTokens.ramp2Tone6, ColorTokens.ramp2Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone9, ColorTokens.ramp2Tone5, ColorTokens.ramp2Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone10, ColorTokens.ramp2Tone4, ColorTokens.ramp2Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone11, ColorTokens.ramp2Tone3, ColorTokens.ramp2Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone12, ColorTokens.ramp2Tone2, ColorTokens.ramp2Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp2Tone13, ColorTokens.ramp2Tone1, ColorTokens.ramp2Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone1, ColorTokens.ramp3Tone13, ColorTokens.ramp3Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone2, ColorTokens.ramp3Tone12, ColorTokens.ramp3Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone3, ColorTokens.ramp3Tone11, ColorTokens.ramp3Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone4, ColorTokens.ramp3Tone10, ColorTokens.ramp3Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone5, ColorTokens.ramp3Tone9, ColorTokens.ramp3Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone6, ColorTokens.ramp3Tone8, ColorTokens.ramp3Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone7, ColorTokens.ramp3Tone7, ColorTokens.ramp3Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone8, ColorTokens.ramp3Tone6, ColorTokens.ramp3Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone9, ColorTokens.ramp3Tone5, ColorTokens.ramp3Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone10, ColorTokens.ramp3Tone4, ColorTokens.ramp3Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone11, ColorTokens.ramp3Tone3, ColorTokens.ramp3Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone12, ColorTokens.ramp3Tone2, ColorTokens.ramp3Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp3Tone13, ColorTokens.ramp3Tone1, ColorTokens.ramp3Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone1, ColorTokens.ramp4Tone13, ColorTokens.ramp4Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone2, ColorTokens.ramp4Tone12, ColorTokens.ramp4Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone3, ColorTokens.ramp4Tone11, ColorTokens.ramp4Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone4, ColorTokens.ramp4Tone10, ColorTokens.ramp4Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone5, ColorTokens.ramp4Tone9, ColorTokens.ramp4Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone6, ColorTokens.ramp4Tone8, ColorTokens.ramp4Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone7, ColorTokens.ramp4Tone7, ColorTokens.ramp4Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone8, ColorTokens.ramp4Tone6, ColorTokens.ramp4Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone9, ColorTokens.ramp4Tone5, ColorTokens.ramp4Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone10, ColorTokens.ramp4Tone4, ColorTokens.ramp4Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone11, ColorTokens.ramp4Tone3, ColorTokens.ramp4Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone12, ColorTokens.ramp4Tone2, ColorTokens.ramp4Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp4Tone13, ColorTokens.ramp4Tone1, ColorTokens.ramp4Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone1, ColorTokens.ramp5Tone13, ColorTokens.ramp5Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone2, ColorTokens.ramp5Tone12, ColorTokens.ramp5Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone3, ColorTokens.ramp5Tone11, ColorTokens.ramp5Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone4, ColorTokens.ramp5Tone10, ColorTokens.ramp5Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone5, ColorTokens.ramp5Tone9, ColorTokens.ramp5Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone6, ColorTokens.ramp5Tone8, ColorTokens.ramp5Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone7, ColorTokens.ramp5Tone7, ColorTokens.ramp5Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone8, ColorTokens.ramp5Tone6, ColorTokens.ramp5Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone9, ColorTokens.ramp5Tone5, ColorTokens.ramp5Tone5, composerImpl)
            val inlineCodeColor = selectColorByTheme(ColorTokens.ramp5Tone10, ColorTokens.ramp5Tone4, ColorTokens.ramp5Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone11, ColorTokens.ramp5Tone3, ColorTokens.ramp5Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone12, ColorTokens.ramp5Tone2, ColorTokens.ramp5Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp5Tone13, ColorTokens.ramp5Tone1, ColorTokens.ramp5Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone1, ColorTokens.ramp6Tone13, ColorTokens.ramp6Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone2, ColorTokens.ramp6Tone12, ColorTokens.ramp6Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone3, ColorTokens.ramp6Tone11, ColorTokens.ramp6Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone4, ColorTokens.ramp6Tone10, ColorTokens.ramp6Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone5, ColorTokens.ramp6Tone9, ColorTokens.ramp6Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone6, ColorTokens.ramp6Tone8, ColorTokens.ramp6Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone7, ColorTokens.ramp6Tone7, ColorTokens.ramp6Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone8, ColorTokens.ramp6Tone6, ColorTokens.ramp6Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone9, ColorTokens.ramp6Tone5, ColorTokens.ramp6Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone10, ColorTokens.ramp6Tone4, ColorTokens.ramp6Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone11, ColorTokens.ramp6Tone3, ColorTokens.ramp6Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone12, ColorTokens.ramp6Tone2, ColorTokens.ramp6Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp6Tone13, ColorTokens.ramp6Tone1, ColorTokens.ramp6Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone1, ColorTokens.ramp7Tone13, ColorTokens.ramp7Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone2, ColorTokens.ramp7Tone12, ColorTokens.ramp7Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone3, ColorTokens.ramp7Tone11, ColorTokens.ramp7Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone4, ColorTokens.ramp7Tone10, ColorTokens.ramp7Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone5, ColorTokens.ramp7Tone9, ColorTokens.ramp7Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone6, ColorTokens.ramp7Tone8, ColorTokens.ramp7Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone7, ColorTokens.ramp7Tone7, ColorTokens.ramp7Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone8, ColorTokens.ramp7Tone6, ColorTokens.ramp7Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone9, ColorTokens.ramp7Tone5, ColorTokens.ramp7Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone10, ColorTokens.ramp7Tone4, ColorTokens.ramp7Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone11, ColorTokens.ramp7Tone3, ColorTokens.ramp7Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone12, ColorTokens.ramp7Tone2, ColorTokens.ramp7Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp7Tone13, ColorTokens.ramp7Tone1, ColorTokens.ramp7Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone1, ColorTokens.ramp8Tone13, ColorTokens.ramp8Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone2, ColorTokens.ramp8Tone12, ColorTokens.ramp8Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone3, ColorTokens.ramp8Tone11, ColorTokens.ramp8Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone4, ColorTokens.ramp8Tone10, ColorTokens.ramp8Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone5, ColorTokens.ramp8Tone9, ColorTokens.ramp8Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone6, ColorTokens.ramp8Tone8, ColorTokens.ramp8Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone7, ColorTokens.ramp8Tone7, ColorTokens.ramp8Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone8, ColorTokens.ramp8Tone6, ColorTokens.ramp8Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone9, ColorTokens.ramp8Tone5, ColorTokens.ramp8Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone10, ColorTokens.ramp8Tone4, ColorTokens.ramp8Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone11, ColorTokens.ramp8Tone3, ColorTokens.ramp8Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone12, ColorTokens.ramp8Tone2, ColorTokens.ramp8Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp8Tone13, ColorTokens.ramp8Tone1, ColorTokens.ramp8Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone1, ColorTokens.ramp9Tone13, ColorTokens.ramp9Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone2, ColorTokens.ramp9Tone12, ColorTokens.ramp9Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone3, ColorTokens.ramp9Tone11, ColorTokens.ramp9Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone4, ColorTokens.ramp9Tone10, ColorTokens.ramp9Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone5, ColorTokens.ramp9Tone9, ColorTokens.ramp9Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone6, ColorTokens.ramp9Tone8, ColorTokens.ramp9Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone7, ColorTokens.ramp9Tone7, ColorTokens.ramp9Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone8, ColorTokens.ramp9Tone6, ColorTokens.ramp9Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone9, ColorTokens.ramp9Tone5, ColorTokens.ramp9Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone10, ColorTokens.ramp9Tone4, ColorTokens.ramp9Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone11, ColorTokens.ramp9Tone3, ColorTokens.ramp9Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone12, ColorTokens.ramp9Tone2, ColorTokens.ramp9Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp9Tone13, ColorTokens.ramp9Tone1, ColorTokens.ramp9Tone1, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone1, ColorTokens.ramp10Tone13, ColorTokens.ramp10Tone13, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone2, ColorTokens.ramp10Tone12, ColorTokens.ramp10Tone12, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone3, ColorTokens.ramp10Tone11, ColorTokens.ramp10Tone11, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone4, ColorTokens.ramp10Tone10, ColorTokens.ramp10Tone10, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone5, ColorTokens.ramp10Tone9, ColorTokens.ramp10Tone9, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone6, ColorTokens.ramp10Tone8, ColorTokens.ramp10Tone8, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone7, ColorTokens.ramp10Tone7, ColorTokens.ramp10Tone7, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone8, ColorTokens.ramp10Tone6, ColorTokens.ramp10Tone6, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone9, ColorTokens.ramp10Tone5, ColorTokens.ramp10Tone5, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone10, ColorTokens.ramp10Tone4, ColorTokens.ramp10Tone4, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone11, ColorTokens.ramp10Tone3, ColorTokens.ramp10Tone3, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone12, ColorTokens.ramp10Tone2, ColorTokens.ramp10Tone2, composerImpl)
            selectColorByTheme(ColorTokens.ramp10Tone13, ColorTokens.ramp10Tone1, ColorTokens.ramp10Tone1, composerImpl)

            val linkColor = (composerImpl.k(ThemeUtils.primaryProvider) as ThemeColors).getAccentColor()
            val shape = (composerImpl.k(w0.Y1_2.a) as w0.X1_2).c
            // maxWidth is 70% of the configured screen width in dp; a 400 dp wide configuration
            // gives 280.
            val maxWidth = (composerImpl.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp * 0.7f
            composerImpl.U(-184301913)
            // The theme is built only when this slot holds Composer.Empty, with no input check. As
            // a result, the colours, shape, link colour and maxWidth read on later passes never
            // reach the stored theme while this slot lives.
            var themeHolder = composerImpl.I()
            if (themeHolder === Composer.Empty) {
                val paddingSize = gd.d0_2.F(16)
                val textSize = gd.d0_2.F(16)
                val textSpec = TextSpec.fromSize(I1.o_2(textSize))
                val blockModifier = c1.d_2.m(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                        blockBackground,
                        shape
                    ),
                    shape
                )
                val lineHeight = gd.d0_2.F(12)
                val fontSize = gd.d0_2.F(12)
                val fontWeight = FontWeight.SemiBold
                val fontFamily = z1.n_2.o
                // fontFamily is shared with the inline code span below, so code blocks and inline
                // code use the same family, while their colours come from different ramps.
                val codeTextStyle = v1.P(codeTextColor, fontSize, fontWeight, null, fontFamily, 0L, null, 0, 0, 0L, 16777176)
                val lineHeightUnit = I1.o_2(lineHeight)
                val blockStyle = CodeBlockStyle(codeTextStyle, blockModifier, lineHeightUnit, false)
                val transparent = S0.s_2.j
                val letterSpacing = gd.d0_2.E(0.5)
                val codeSpanStyle = v1.F_2(
                    inlineCodeColor, 0L, null, null, null, fontFamily, null, letterSpacing, null, null, null,
                    transparent, null, null, 63326
                )
                val decoration = G1.l_2.c
                val linkSpanStyle = v1.F_2(
                    linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null,
                    61438
                )
                // Formatter receives the inline code style first and the link style second; the
                // link style carries linkColor and the G1.l_2.c decoration.
                val spanStyles = Formatter(codeSpanStyle, linkSpanStyle, 63)
                val widthLimit = WidthLimit(maxWidth)
                val sizeSpec = SizeSpec(widthLimit, 0.0f, 11)
                val paddingUnit = I1.o_2(paddingSize)
                val textStyle = ResponseTextStyle.DEFAULT
                // CodeBlockTheme gathers the padding, text spec, block style, size spec and span
                // formatter with ResponseTextStyle.DEFAULT; the z0.b_2.t wrapper, not the theme
                // itself, is stored and later cast to z0.Y_2.
                themeHolder = z0.b_2.t(CodeBlockTheme(paddingUnit, textStyle, textSpec, blockStyle, sizeSpec, spanStyles, 72))
                composerImpl.f0(themeHolder)
            }
            val themeState = themeHolder as z0.Y_2
            composerImpl.p(false)
            q0.Y_2.c(
                null,
                H0.e_2.e(8423674, composerImpl, MessageBodyLambda(themeState, response, isStreaming, isLast)),
                composerImpl,
                48,
                1
            )
        }
    }
    val recomposeScope = composerImpl.r()
    if (recomposeScope != null) {
        // ResponseContentRestart receives the original changed rather than dirty, along with the
        // same three arguments.
        recomposeScope.d = ResponseContentRestart(response, isStreaming, isLast, changed)
    }
}

/**
 * An empty call returns the shared Collections.emptyList() instead of allocating a wrapper.
 * Otherwise the array goes into an o7.b_2 together with 0 and ints.size, the same type toIntArray
 * copies from with Arrays.copyOfRange.
 */
fun listOfInts(vararg ints: Int): List<*> {
    if (ints.isEmpty()) {
        return Collections.emptyList<Any?>()
    }
    return o7.b_2(
        0,
        ints.size,
        ints
    )
}

/**
 * Returns at once when the current state compares at least STARTED, which by Lifecycle.State
 * ordering covers STARTED and RESUMED. Otherwise it suspends until the continuation handed to
 * g5.d_2 is resumed, and cancelling the caller cancels the wait.
 */
suspend fun Lifecycle.awaitStarted() {
    if (currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
        return
    }

    var delegate: LifecycleObserver? = null
    try {
        // The block runs before the coroutine suspends, so delegate is already set when finally
        // runs, whether the wait completes, fails or is cancelled.
        suspendCancellableCoroutine<Unit> { continuation ->
            val observer = g5.d_2(continuation)
            delegate = observer
            addObserver(observer)
        }
    } finally {
        // Removing the observer in finally keeps it from staying registered after the wait ends;
        // delegate is null only if the block never reached its assignment.
        delegate?.let { removeObserver(it) }
    }
}

/**
 * Reads an Int count and then count entries, each a UTF string parsed with Uri.parse followed by a
 * boolean, and turns each entry into v4.c_2(isPersistable, uri). The LinkedHashSet keeps
 * first-read order and drops any entry equal to one already read. A negative count reads no
 * entries.
 */
fun deserializeUriSet(bytes: ByteArray): LinkedHashSet<v4.c_2> {
    val entries = LinkedHashSet<v4.c_2>()
    // Empty input returns the empty set without creating an ObjectInputStream, whose constructor
    // would otherwise fail reading the missing stream header.
    if (bytes.isEmpty()) return entries

    val byteArrayInputStream = ByteArrayInputStream(bytes)
    try {
        // An IOException from the header, the count or a truncated entry (EOFException) ends up in
        // the catch below, which prints it; the entries read so far are still returned. For
        // example, a count of 3 followed by only two complete entries returns a set holding those
        // two.
        try {
            val objectInputStream = ObjectInputStream(byteArrayInputStream)
            try {
                val size = objectInputStream.readInt()
                for (index in 0 until size) {
                    val uri = Uri.parse(objectInputStream.readUTF())
                    val isPersistable = objectInputStream.readBoolean()
                    entries.add(v4.c_2(isPersistable, uri))
                }
            } catch (exception: Throwable) {
                objectInputStream.closeWithSuppressed(exception)
                throw exception
            }
            objectInputStream.closeWithSuppressed(null)
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    } catch (exception: Throwable) {
        // Non-IO failures reach here; the byte stream is closed the same way and the original
        // throwable propagates to the caller.
        byteArrayInputStream.closeWithSuppressed(exception)
        throw exception
    }
    // After normal reading, or after a printed IOException, the byte stream is closed with no
    // pending exception, so a failure in close() would propagate.
    byteArrayInputStream.closeWithSuppressed(null)
    return entries
}

/**
 * Returns the largest power of two not above 1 / f1, starting from 1. For f1 = 0.3, 1 / f1 is
 * about 3.33, so i doubles to 2 and stops because 4 > 3.33. For f1 = 0, or whenever 1 / f1 is
 * below 2 (including every negative f1), the result is 1. i * 2 is compared with a Float, so the
 * Int is converted before comparing.
 */
fun floorPowerOfTwo(f1: Float): Int {
    return if (f1 != 0.0f) {
        var i = 1
        while (i * 2 <= 1 / f1) {
            i *= 2
        }
        F_2.a(i)
        i
    } else 1
}

/**
 * toInt keeps the low 32 bits, so the round trip res.toLong() == this holds only for values inside
 * the Int range; for 4_294_967_301L, res is 5 and the check is false. The check, the message and
 * the original value go to gd.d0_2.m, and res is returned after that call.
 */
fun Long.checkedToInt(): Int {
    val res = this.toInt()
    gd.d0_2.m(this, "Out of range: %s", res.toLong() == this)
    return res
}

/**
 * A null receiver does nothing. With no pending exception, a failing close() propagates directly.
 * With one, the close failure is attached to it through addSuppressed and swallowed, so the caller
 * can rethrow the original exception unchanged, as deserializeUriSet does.
 */
fun Closeable?.closeWithSuppressed(suppressedException: Throwable?) {
    if (this != null) {
        if (suppressedException == null) {
            this.close()
        } else {
            try {
                this.close()
            } catch (closeException: Throwable) {
                suppressedException.addSuppressed(closeException)
            }
        }
    }
}

fun intEquals(int: Int, int2: Int): Boolean {
    return int == int2
}

/**
 * Linear search from i1 to the end that returns the first matching index, or -1. An i1 at or past
 * the length returns -1 without reading, and a negative i1 is passed straight to sequence[i].
 */
fun indexOfChar(char: Char, sequence: CharSequence, i1: Int): Int {
    val length = sequence.length
    for (i in i1 until length) {
        if (sequence[i] == char) {
            return i
        }
    }
    return -1
}

/**
 * Builds a Z.h_2 from a layout provider over state and the layout direction, a decay spec from
 * U.z0_2.a and a spec from V.e_2.q, and keeps it in the slot until a check fires. snapPosition is
 * a new i0.A_2 on every call, and it is tested against the second slot of changed; when that slot
 * is 0, the outcome of composerImpl.g depends on how i0.A_2 defines equality.
 */
fun rememberFlingBehavior(state: i0.H_2, composer: Composer, changed: Int): Z.h_2 {
    val snapPosition = i0.A_2()
    val decaySpec = U.z0_2.a(composer)
    val animationSpec = V.e_2.q(0.0f, 400.0f, 1f, 1)
    val composerImpl = composer as z0.n_2
    val density = composerImpl.k(l1.h0_2.h) as I1.c_2
    val layoutDirection = composerImpl.k(l1.h0_2.n) as I1.m_2
    val invalid = ((((changed and 0xe) xor 6) > 4 && composerImpl.g(state)) || (changed and 6) == 4) or
            composerImpl.g(decaySpec) or composerImpl.g(animationSpec) or
            ((((changed and 0x70) xor 0x30) > 32 && composerImpl.g(snapPosition)) || (changed and 0x30) == 32) or
            composerImpl.g(density) or composerImpl.g(layoutDirection)
    var behavior = composerImpl.I()
    if (invalid || behavior === Composer.Empty) {
        // i0.m_2 receives 0.5f along with state and layoutDirection; the layout info, provider and
        // Z.h_2 are created only on this rebuild path, whereas both specs and snapPosition are
        // created on every call.
        val layoutInfo = i0.m_2(state, layoutDirection, 0.5f)
        val layoutProvider = A1.n_2(state, layoutInfo, snapPosition, 28)
        val flingBehavior = Z.h_2(layoutProvider, decaySpec, animationSpec)
        composerImpl.f0(flingBehavior)
        behavior = flingBehavior
    }
    return behavior as Z.h_2
}

/**
 * Builds the error text for a value the default registry storage cannot hold; the value enters
 * through string templating, so null prints as "null".
 */
fun unsavableMessage(o1: Any?): String {
    return "$o1 cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

/**
 * Combines the first four bytes in big-endian order and ignores any bytes after index 3. The first
 * byte is shifted without masking because shl 24 pushes its sign-extension bits out of the Int,
 * while the other three need "and 255" to keep sign bits out of the higher bytes. {1, 2, 3, 4}
 * gives 0x01020304 = 16909060, and {-1, 0, 0, 1} gives 0xFF000001 = -16777215. A shorter array
 * throws IllegalArgumentException naming its length and 4.
 */
fun readIntBigEndian(bytes: ByteArray): Int {
    val hasEnough = bytes.size >= 4
    val length = bytes.size
    if (!hasEnough) {
        throw IllegalArgumentException(
            i5.a_2.O(
                "array too small: %s < %s",
                length,
                4
            )
        )
    }
    val first = bytes[0]
    val second = bytes[1]
    val third = bytes[2]
    return (bytes[3].toInt() and 255) or
            ((first.toInt() shl 24) or
                    ((second.toInt() and 255) shl 16) or
                    ((third.toInt() and 255) shl 8))
}

/**
 * Returns the result of config.m.g(key) unchanged; the null branch yields the same value as the
 * lookup.
 */
fun getRegistryValue(config: s1.j_2, key: s1.t_2): Any? {
    val value = config.m.g(key)
    return if (value == null) null else value
}

/**
 * Works out a boolean and hands it to c8.p_2 on API 29 (Q) and above, or calls E4.f_2.x(null) on
 * older releases. It returns without doing anything when "proxy_notification_initialized", read
 * through E4.f_2.D(context), is already true; this function never writes that flag.
 */
fun initProxyNotification(context: Context) {
    if (E4.f_2.D(context).getBoolean("proxy_notification_initialized", false)) {
        return
    }
    // The boolean comes from the manifest meta-data entry
    // "firebase_messaging_notification_delegation_enabled" when it is present. A missing package
    // manager, application info, meta-data bundle or key, or a NameNotFoundException, each yields
    // true.
    val notification = try {
        val applicationContext = context.applicationContext
        val packageManager: PackageManager? = applicationContext.packageManager
        if (packageManager != null) {
            val applicationInfo = packageManager.getApplicationInfo(
                applicationContext.packageName, PackageManager.GET_META_DATA
            )
            if (applicationInfo != null) {
                val metaData: BaseBundle? = applicationInfo.metaData
                if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                    applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                } else {
                    true
                }
            } else {
                true
            }
        } else {
            true
        }
    } catch (_: PackageManager.NameNotFoundException) {
        true
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val completionSource = E6.i()
        // A fresh E6.i() goes in with the context and the boolean, and run() is called directly,
        // so its work starts on the calling thread.
        c8.p_2(context, notification, completionSource).run()
    } else {
        E4.f_2.x(null)
    }
}

/**
 * Shifts the two accepted codes up by one, 0 to 1 and 1 to 2. Anything else, negatives included,
 * throws IllegalArgumentException with a message that c1.a_2.g builds from the value and the two
 * text parts.
 */
fun toBackoffPolicy(i1: Int): Int {
    val i2: Int
    when (i1) {
        0 -> i2 = 1
        1 -> i2 = 2
        else -> throw IllegalArgumentException(
            c1.a_2.g(
                i1,
                "Could not convert ",
                " to BackoffPolicy"
            )
        )
    }
    return i2
}

/**
 * Maps 0 through 4 to 1 through 5. Code 5 maps to 6 only when SDK_INT is 30 or higher; on older
 * releases it throws like any unknown code, so toNetworkType(5) on API 29 throws
 * IllegalArgumentException.
 */
fun toNetworkType(i1: Int): Int {
    val networkType: Int
    when (i1) {
        0 -> networkType = 1
        1 -> networkType = 2
        2 -> networkType = 3
        3 -> networkType = 4
        4 -> networkType = 5
        else -> {
            if (Build.VERSION.SDK_INT < 30 || i1 != 5) {
                throw IllegalArgumentException(
                    c1.a_2.g(
                        i1,
                        "Could not convert ",
                        " to NetworkType"
                    )
                )
            }
            return 6
        }
    }
    return networkType
}

/**
 * Same two-value mapping as toBackoffPolicy, 0 to 1 and 1 to 2; only the type name in the
 * exception message differs.
 */
fun toOutOfQuotaPolicy(i1: Int): Int {
    val i2: Int
    when (i1) {
        0 -> i2 = 1
        1 -> i2 = 2
        else -> throw IllegalArgumentException(
            c1.a_2.g(
                i1,
                "Could not convert ",
                " to OutOfQuotaPolicy"
            )
        )
    }
    return i2
}

/**
 * Maps 0 through 5 to 1 through 6, so toWorkState(3) returns 4; 6 and above, or any negative
 * value, throws.
 */
fun toWorkState(i1: Int): Int {
    val i2: Int
    when (i1) {
        0 -> i2 = 1
        1 -> i2 = 2
        2 -> i2 = 3
        3 -> i2 = 4
        4 -> i2 = 5
        5 -> i2 = 6
        else -> throw IllegalArgumentException(
            c1.a_2.g(
                i1,
                "Could not convert ",
                " to State"
            )
        )
    }
    return i2
}

/**
 * start is passed to Character.getType as a code point. The function returns true when getType
 * gives a value from 20 through 30 inclusive; for any other type it returns true only for the nine
 * code points listed in the else branch.
 */
fun isPunctuationOrSymbol(start: Int): Boolean {
    return when (Character.getType(start)) {
        20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30 -> true
        else -> start == 36 || start == 43 || start == 94 || start == 96 || start == 124 || start == 126 ||
                start == 60 || start == 61 || start == 62
    }
}

/**
 * True for the five listed code points, or for any code point whose Character.getType value is 12;
 * everything else returns false.
 */
fun isWhitespace(codePoint: Int): Boolean {
    return codePoint == 9 || codePoint == 10 || codePoint == 12 || codePoint == 13 || codePoint == 32 ||
            Character.getType(codePoint) == 12
}

/**
 * Creates an xb.h_2, stores in its p field the value that wc.d_2.s returns for (h_, h_, block),
 * and returns that same object; the new object is passed as both of the first two arguments, and
 * this body never calls block itself.
 */
fun launchCoroutine(block: (Any?, Any?) -> Any?): xb.h_2 {
    val h_ = xb.h_2()
    h_.p = wc.d_2.s(h_, h_, block)
    return h_
}
