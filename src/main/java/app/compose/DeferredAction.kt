/*
 * A no-argument action whose effect depends on kind. Kind 0 always passes f1 to setEnabled; in
 * every other kind, f1 decides whether anything happens at all.
 */
package app.compose

import app.focus.FocusCommand
import app.focus.FocusController
import app.textfield.TextFieldNodeState

class DeferredAction(
    private val kind: Int,
    private val f0: Any?,
    private val f1: Boolean,
) : () -> Unit {

    constructor(holder: EnabledHolder, enabled: Boolean) : this(0, holder, enabled)

    constructor(enabled: Boolean, action: () -> Unit) : this(1, action, enabled)

    override fun invoke() {
        when (kind) {
            0 -> (f0 as EnabledHolder).setEnabled(f1)
            1 -> if (f1) (f0 as Function0<*>).invoke()
            // Nothing is emitted when requestFlow returns null, and tryEmit does not suspend.
            2 -> if (f1) (f0 as TextFieldNodeState).requestFlow()?.tryEmit(Unit)
            else -> if (f1) (f0 as FocusController).dispatch(FocusCommand(7, 1))
        }
    }
}
