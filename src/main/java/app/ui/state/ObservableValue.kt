/*
 * Bridges a listener-style value into Compose state; the caller owns the result of subscribeState
 * and must dispose it to stop the updates.
 */
package app.ui.state

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/** A value that tells its observers when it changes (read by ComposeBaseItem.rememberStateFlowValue). */
interface ObservableValue {
    fun currentValue(): Any?

    fun addObserver(observer: (Any?) -> Unit)

    fun removeObserver(observer: (Any?) -> Unit)
}

/** Copies each new value of [observable] into [state] until the returned effect is disposed. */
fun subscribeState(observable: ObservableValue, state: MutableState<Any?>): DisposableEffectResult {
    // The same lambda instance is both added and removed. The current value is never copied in, so
    // state keeps what it held until the first change arrives.
    val observer: (Any?) -> Unit = { state.value = it }
    observable.addObserver(observer)
    return object : DisposableEffectResult {
        override fun dispose() = observable.removeObserver(observer)
    }
}
