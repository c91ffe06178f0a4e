/*
 * Gives one session a CoroutineScope that is built once from the given context.
 */
package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine scope of one signed-in session: what the session's object graph
 * (app.grok.GrokComponent) launches lives as long as the session. Callees use it as a
 * CoroutineScope.
 */
class LoginScope(context: CoroutineContext) : CoroutineScope {
    /**
     * Elements of the right-hand context override those on the left, so the SupervisorJob holds
     * only when context carries no Job of its own. In that case a failing child does not cancel
     * its siblings or the scope.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + context
}
