// Join of the obfuscated name u1.a_2 to androidx.compose.ui.state.ToggleableState (GUIDE.md).
package u1

typealias a_2 = androidx.compose.ui.state.ToggleableState
