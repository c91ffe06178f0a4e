/*
 * Composable lambda that renders ResponseContent for the stored message, passing expanded as isDef
 * and isRunning as isMessageRunning.
 */
package app.agent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.agent.model.ChatMessage
import app.utils.ResponseContent

class MessageActionsLambda(
    private val message: ChatMessage,
    private val expanded: Boolean,
    private val isRunning: Boolean,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(cma: Composer, i: Int) {
        // The changed flags come from the constructor, not from this call's i: the stored value
        // with its lowest bit set, passed through updateChangedFlags.
        ResponseContent(
            message = message,
            isDef = expanded,
            isMessageRunning = isRunning,
            cma = cma,
            changedRc = updateChangedFlags(changed or 1)
        )
    }
}
