// Join of the obfuscated semantics names (s1.u_2, s1.s_2) to androidx.compose.ui.semantics
// (GUIDE.md). s_2.f is SemanticsPropertiesKt.setRole, the role arriving as Role's Int value
// (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6, ValuePicker 7).
package s1

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

typealias u_2 = SemanticsPropertyReceiver

/** SemanticsPropertiesKt */
object s_2 {
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList, Role.ValuePicker)

    /** receiver.role = role */
    @JvmStatic
    fun f(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roles[role]
    }
}
