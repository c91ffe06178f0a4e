/*
 * Holds a menu's Compose-observable state: visibility and haze state behind public properties,
 * plus a blur node, a pending action that starts null and an enabled flag that starts false.
 */
package app.scaffold

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.blur.BlurNode
import dev.chrisbanes.haze.HazeState

class HazeMenuState(
	hazeState: HazeState,
	visible: Boolean,
) {
	private var _visible by mutableStateOf(visible)
	var visible: Boolean
		get() = _visible
		set(value) { _visible = value }
	
	private val _hazeState = mutableStateOf(hazeState)
	var hazeState: HazeState
		get() = _hazeState.value
		set(value) { _hazeState.value = value }

	val blurNode = BlurNode()
	val pendingAction = mutableStateOf<(() -> Unit)?>(null)
	
	val enabled = mutableStateOf(false)
}
