/*
 * Exposes a HazeMenuState read-only, backed by Compose state so reads are observed.
 */
package app.scaffold

import androidx.compose.runtime.mutableStateOf

class MenuStateHolder(
	state: HazeMenuState,
) {
	private val _state = mutableStateOf(state)
	val state: HazeMenuState
		get() = _state.value
}
