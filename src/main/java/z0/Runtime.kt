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

typealias n_2 = Composer
typealias V0_2 = ProvidableCompositionLocal<Any?>
typealias g0_2 = MutableState<Any?>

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
}
