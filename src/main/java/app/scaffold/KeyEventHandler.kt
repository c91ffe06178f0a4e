/*
 * Handles key and focus events for a menu whose state lives in the given holder, choosing the
 * behaviour by id. Id 0 opens a closed menu on arrow down, id 1 copies focus into the state's
 * focused value, and other ids move focus between items with the arrow keys or close the menu on
 * Escape. The key branches return whether the event was consumed, so keys they do not handle are
 * left for other handlers.
 */
package app.scaffold

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

public class KeyEventHandler(public val type: MenuStateHolder, public val id: Int) : Function1<Any?, Any?> {
    public override fun invoke(value: Any?): Any? {
        when (id) {
            0 -> {
                val event = value as KeyEvent
                // Only key-down events are considered; other event types return false and are not
                // consumed.
                if (event.type != KeyEventType.KeyDown) {
                    return false
                }
                var handled = false
                // Arrow down opens the menu when it is closed.
                if (event.key == Key.DirectionDown) {
                    if (!type.state.visible) {
                        val state = type.state
                        handled = true
                        state.visible = true
                    }
                }
                return handled
            }
            1 -> {
                val focusState = value as FocusState
                val state = type.state
                state.focused.value = focusState.isFocused
                return Unit
            }
            else -> {
                val event = value as KeyEvent
                if (event.type != KeyEventType.KeyDown) {
                    return false
                }
                val key = event.key
                var handled = true
                if (key == Key.DirectionDown) {
                    // The arrow keys move focus through the focus manager held in hazeState, which
                    // must already be set when this handler runs.
                    type.state.hazeState.value!!.moveFocus(FocusDirection.Next)
                } else if (key == Key.DirectionUp) {
                    type.state.hazeState.value!!.moveFocus(FocusDirection.Previous)
                } else if (key == Key.Escape) {
                    type.state.visible = false
                } else {
                    handled = false
                }
                return handled
            }
        }
    }
}
