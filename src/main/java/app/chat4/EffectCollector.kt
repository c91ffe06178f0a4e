/*
 * Sends every event from the controller's events flow to a new UiEffectHandler built for the given
 * context.
 */
package app.chat4

import android.content.Context
import app.chat4.GrokChatController as ActionG
import kotlinx.coroutines.flow.collectLatest

class EffectCollector(
    private val viewModel: ActionG,
    private val context: Context
) {
    suspend fun collect() {
        viewModel.events.collectLatest(UiEffectHandler(context)::emit)
    }
}
