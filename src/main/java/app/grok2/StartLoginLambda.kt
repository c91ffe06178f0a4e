/*
 * Picks the starting screen: a feature gate selects login or the conversation view, and its result
 * is kept in the component's started flag.
 */
package app.grok2

import analytics.ImageProcessingFlag
import analytics.GrokAnalyticsImpl
import analytics.GrokConfig
import app.auth.GrokLoginArgs
import com.arkivanov.decompose.router.stack.replaceAll
import kotlinx.coroutines.CoroutineScope

class StartLoginLambda(
  private val currentState: DefaultGrokComponent,
  private val loginService: GrokConfig
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The cast throws ClassCastException unless the config is a GrokAnalyticsImpl.
    currentState.started =
        (loginService as GrokAnalyticsImpl).checkFeatureGate(ImageProcessingFlag.ANDROID_START_WITH_LOGIN_ENABLED)
    if (currentState.started) {
      // replaceAll discards the existing back stack, so only this destination remains.
      currentState.stackNavigation.replaceAll(Login(loginArgs = GrokLoginArgs(null, null, null, null)))
    } else {
      currentState.stackNavigation.replaceAll(Config.ConversationAndHistory)
    }
  }
}
