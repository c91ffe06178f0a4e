/*
 * Adapts one-argument UI callbacks to a shared MutableState and a caller callback, with eventKind
 * choosing how the argument is cast, stored and forwarded. Kind 1 stores the latest
 * TextLayoutResult. Kinds 2 and 3 read that layout to turn a pointer Offset into a character
 * index, so until a layout has been stored they do nothing or return false.
 */
package app.ui.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import events.InputEvent
import events.ToggleEvent

class ValueCallbackAdapter(
    val valueState: MutableState<Any?>,
    val callback: (Any?) -> Any?,
    val eventKind: Int
) : (Any?) -> Any? {

    /**
     * Same as the primary constructor, with the first two arguments swapped.
     */
    constructor(
        callback: (Any?) -> Any?,
        valueState: MutableState<Any?>,
        eventKind: Int
    ) : this(valueState, callback, eventKind)

    override fun invoke(arg: Any?): Any? {
        when (eventKind) {
            0 -> {
                // Stores the whole TextFieldValue, selection included, but hands callback only its
                // text.
                val newValue = arg as TextFieldValue
                valueState.value = newValue
                callback(newValue.text)
                return Unit
            }
            1 -> {
                val layout = arg as TextLayoutResult
                valueState.value = layout
                callback(layout)
                return Unit
            }
            2 -> {
                val pos = arg as Offset
                val layout = valueState.value as TextLayoutResult?
                if (layout != null) {
                    val index = layout.getOffsetForPosition(pos)
                    callback(index)
                }
                return Unit
            }
            3 -> {
                val pos = arg as Offset
                val layout = valueState.value as TextLayoutResult?
                val result = if (layout != null) {
                    val index = layout.getOffsetForPosition(pos)
                    callback(index) as Boolean
                } else {
                    false
                }
                return result
            }
            4 -> {
                val focusState = arg as FocusState
                valueState.value = focusState.isFocused
                callback(focusState.isFocused)
                return Unit
            }
            else -> {
                // A ToggleEvent only sets the state to true and never reaches callback; every
                // other InputEvent is forwarded without touching the state.
                val v = arg as InputEvent
                if (v is ToggleEvent) {
                    valueState.value = true
                } else {
                    callback(v)
                }
                return Unit
            }
        }
    }
}
