package app.ui.content2

import androidx.compose.ui.state.ToggleableState
import s1.a
import s1.i

// Semantics of the switch control; marks it disabled when it is not enabled.
internal fun ControlSwitchSemantics(
    checked: Boolean,
    enabled: Boolean
): s1.u_2.() -> Unit = {
    s1.q_2.x.a(this, "control-switch")
    s1.q_2.H.a(this, when {
        // The toggle state follows checked alone; enabled affects only the disabled mark.
        checked -> ToggleableState.On
        else -> ToggleableState.Off
    })
    if (!enabled) i(s1.q_2.i, Unit)
}
