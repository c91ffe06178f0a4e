/*
 * Gives short names to Compose runtime types and members, and lets plain functions make composable
 * runtime calls with an explicit Composer and changed flags. The Composer extensions forward
 * directly, with two exceptions: L takes its flags before the parameters-changed flag, and p ends
 * either a node or a replace group depending on its Boolean. Each b_2 function that takes a
 * Composer wraps its call in a composable lambda and runs it through lowered with that Composer.
 * Incoming function objects are cast to suspend or composable types by suspending and composable.
 * The file-wide suppression and opt-in reach internal and experimental members such as
 * Composer.Empty and createCompositionCoroutineScope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
// Join of the obfuscated Compose runtime names (z0.*) to androidx.compose.runtime (GUIDE.md):
// typealiases and one-letter members that pass straight on.
package z0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * ComposerImpl names the Composer interface here, not the runtime's implementation class, so code
 * written against that name accepts any Composer and sees only the interface's members.
 */
typealias n_2 = Composer
/**
 * The type argument is Any?, and ProvidableCompositionLocal is invariant, so a local declared with
 * a narrower type fits only after a cast.
 */
typealias V0_2 = ProvidableCompositionLocal<Any?>
/**
 * g0_2 and Y_2 name the same type, so values pass between them without conversion.
 */
typealias g0_2 = MutableState<Any?>
typealias Y_2 = MutableState<Any?>
typealias ComposerImpl = Composer

/** Composer.skipping */
fun Composer.y(): Boolean = skipping
/** Composer.skipToGroupEnd */
fun Composer.O() = skipToGroupEnd()
/** Composer.changed(Any?) */
fun Composer.g(value: Any?): Boolean = changed(value)
/** Composer.changed(Int) */
fun Composer.e(value: Int): Boolean = changed(value)
/** Composer.changedInstance */
fun Composer.i(value: Any?): Boolean = changedInstance(value)
/** Composer.consume */
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
/** Composer.changed(Boolean) */
fun Composer.h(value: Boolean): Boolean = changed(value)
/** Composer.changed(Float) */
fun Composer.d(value: Float): Boolean = changed(value)
/** Composer.changed(Long) */
fun Composer.f(value: Long): Boolean = changed(value)
/** Composer.inserting */
val Composer.O: Boolean get() = inserting
/** Composer.compoundKeyHash */
val Composer.P: Int get() = compoundKeyHash
/** Composer.startRestartGroup */
fun Composer.W(key: Int): Composer = startRestartGroup(key)
/** Composer.endRestartGroup */
fun Composer.r(): ScopeUpdateScope? = endRestartGroup()
/** Composer.startReplaceGroup */
fun Composer.U(key: Int) = startReplaceGroup(key)
/** Composer.startReplaceableGroup */
@Suppress("DEPRECATION")
fun Composer.V(key: Int) = startReplaceableGroup(key)
/** Composer.startMovableGroup */
fun Composer.S(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
/** ComposerImpl.end(isNode): endNode() for a node, else endGroup (which every end*Group call is) */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
/** Composer.endToMarker */
fun Composer.t(marker: Int) = endToMarker(marker)
/** Composer.rememberedValue */
fun Composer.I(): Any? = rememberedValue()
/** Composer.updateRememberedValue */
fun Composer.f0(value: Any?) = updateRememberedValue(value)
/** Composer.currentCompositionLocalMap */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
/** Composer.startReusableNode */
fun Composer.Y() = startReusableNode()
/** Composer.createNode */
fun <T> Composer.l(factory: () -> T) = createNode(factory)
/** Composer.useNode */
fun Composer.i0() = useNode()
/** Composer.shouldExecute(parametersChanged, flags), flags first as the lowered code passes them */
fun Composer.L(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
/** State.value, as the lowered code reads it */
fun <T> State<T>.getValue(): T = value
/** MutableState.value = value */
fun <T> MutableState<T>.setValue(value: T) { this.value = value }
/** ScopeUpdateScope.updateScope: the lowered code assigns the restart block; it can't be read back */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("updateScope is write-only")
    set(block) = updateScope(block)

/** Composer.Companion */
object k_2 {
    /** Composer.Empty */
    @JvmField
    @OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
    val a: Any = Composer.Empty
}

/** Top-level runtime functions that are not composable. */
object b_2 {
    /** updateChangedFlags */
    @JvmStatic
    fun B(flags: Int): Int = updateChangedFlags(flags)

    /** mutableStateOf(value) with the structural policy */
    @JvmStatic
    fun <T> t(value: T): MutableState<T> = mutableStateOf(value)

    /** Updater(composer).set(value, block) */
    @JvmStatic
    fun <T, V> y(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

    /** derivedStateOf(calculation) */
    @JvmStatic
    fun <T> o(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** rememberCoroutineScope's scope: createCompositionCoroutineScope(EmptyCoroutineContext, composer) */
    @JvmStatic
    fun m(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    /** LaunchedEffect(key1, block), lowered; the block arrives as its compiled (scope, continuation) form */
    @JvmStatic
    fun f(composer: Composer, key1: Any?, block: (Any?, Any?) -> Any?) =
        lowered<Unit>(composer, 0) { LaunchedEffect(key1, suspending(block)) }

    /** LaunchedEffect(key1, key2, block), lowered; the block arrives as its compiled (scope, continuation) form */
    @JvmStatic
    fun g(key1: Any?, key2: Any?, block: (Any?, Any?) -> Any?, composer: Composer) =
        lowered<Unit>(composer, 0) { LaunchedEffect(key1, key2, suspending(block)) }

    /** DisposableEffect(key1, effect), lowered; the effect takes the scope and gives the result */
    @JvmStatic
    fun d(key1: Any?, effect: (Any?) -> Any?, composer: Composer) =
        lowered<Unit>(composer, 0) { DisposableEffect(key1) { effect(this) as DisposableEffectResult } }

    /** SideEffect(effect), lowered */
    @JvmStatic
    fun h(effect: () -> Any?, composer: Composer) = lowered<Unit>(composer, 0) { SideEffect { effect() } }

    /** rememberUpdatedState(newValue), lowered */
    @JvmStatic
    fun <T> x(newValue: T, composer: Composer): State<T> = lowered(composer, 0) { rememberUpdatedState(newValue) }

    /** StateFlow.collectAsState(context), lowered; bit 0 of `default` takes the default context */
    @JvmStatic
    fun <T> l(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int, default: Int): State<T> =
        lowered(composer, changed) {
            // Either bit 0 of default or a null context gives EmptyCoroutineContext. For example,
            // default = 1 ignores a passed context, while default = 0 with a non-null context
            // collects in that context.
            flow.collectAsState(if (default and 1 != 0 || context == null) EmptyCoroutineContext else context)
        }

    /** CompositionLocalProvider(value, content), lowered */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        lowered<Unit>(composer, changed) { CompositionLocalProvider(value, composable(content)) }

    /** CompositionLocalProvider(*values, content), lowered */
    @JvmStatic
    fun b(values: Array<ProvidedValue<*>>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        lowered<Unit>(composer, changed) { CompositionLocalProvider(*values, content = composable(content)) }

    /**
     * Calls the composable lambda directly with the given Composer and changed flags, so the
     * composable calls inside it record into the caller's composition. The effect and
     * remembered-state helpers above pass 0, while collectAsState and the providers pass the
     * caller's changed value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <R> lowered(composer: Composer, changed: Int, content: @Composable () -> R): R =
        (content as (Composer, Int) -> R)(composer, changed)

    /**
     * On the JVM, a suspend lambda with a CoroutineScope receiver is a function of the scope and a
     * continuation, so a two-argument function object passes this unchecked cast. A function of
     * any other shape fails only when LaunchedEffect runs it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun suspending(block: (Any?, Any?) -> Any?): suspend CoroutineScope.() -> Unit =
        block as suspend CoroutineScope.() -> Unit

    /**
     * The same holds for composable content: a (Composer, Int) -> Unit function object stands in
     * for a parameterless composable, and CompositionLocalProvider calls it with its own Composer.
     */
    @Suppress("UNCHECKED_CAST")
    private fun composable(content: (Composer, Int) -> Unit): @Composable () -> Unit =
        content as @Composable () -> Unit
}
