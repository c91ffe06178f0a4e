package standby

import app.standby.StandbyState
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The root's Landing child: the splash (StandbyContent) shown while the root reads the
 * start-with-login gate and replaces it with Login or the conversations.
 */
class StandbyComponent(componentContext: ComponentContext) : ComponentContext by componentContext {
    val state: StateFlow<StandbyState> = MutableStateFlow(StandbyState.Waiting)
}
