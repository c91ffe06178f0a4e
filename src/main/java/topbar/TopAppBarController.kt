/*
 * Keeps the mutable flow private and exposes only a read-only view, so callers can observe the top
 * bar state but cannot set it.
 */
package topbar

import app.topbar.TopBarState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The top app bar's state holder, one per conversation page; it starts with nothing loaded. */
class TopAppBarController {
    private val _state = MutableStateFlow<TopBarState>(TopBarState.Empty)
    val state: StateFlow<TopBarState> = _state.asStateFlow()
}
