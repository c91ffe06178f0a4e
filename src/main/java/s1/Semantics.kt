// Join of the obfuscated semantics names (s1.u_2, s1.s_2) to androidx.compose.ui.semantics
// (GUIDE.md), q_2 to SemanticsProperties. s_2.f is SemanticsPropertiesKt.setRole, the role arriving as Role's Int value
// (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6, ValuePicker 7).
package s1

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * An alias, so code that names u_2 uses the Compose semantics receiver directly.
 */
typealias u_2 = SemanticsPropertyReceiver

/** SemanticsPropertiesKt */
object s_2 {
    /**
     * The list's order is the Int mapping used by f, so index i gives the role for value i; for
     * example, 4 gives Role.Tab.
     */
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList, Role.ValuePicker)

    /** receiver.role = role */
    @JvmStatic
    fun f(receiver: SemanticsPropertyReceiver, role: Int) {
        // A role outside 0 to 7 throws IndexOutOfBoundsException from the list lookup.
        receiver.role = roles[role]
    }
}

/** SemanticsProperties: x TestTag, H ToggleableState, i Disabled */
object q_2 {
    /**
     * Plain aliases, so each field holds the same key object that SemanticsProperties exposes.
     */
    @JvmField val x = SemanticsProperties.TestTag
    @JvmField val H = SemanticsProperties.ToggleableState
    @JvmField val i = SemanticsProperties.Disabled
}

/** SemanticsPropertyKey.setValue: receiver[key] = value */
fun <T> SemanticsPropertyKey<T>.a(receiver: SemanticsPropertyReceiver, value: T) {
    receiver[this] = value
}

/** SemanticsPropertyReceiver.set */
fun <T> SemanticsPropertyReceiver.i(key: SemanticsPropertyKey<T>, value: T) {
    // This and a write the same entry, and they differ only in which argument acts as the
    // receiver.
    this[key] = value
}
