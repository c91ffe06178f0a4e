/*
 * Runs as a suspending block that gets the satisfaction store for the manager's context and
 * collects it with a CheckSatisfactionUpdate built from that manager.
 */
package analytics

import kotlinx.coroutines.CoroutineScope

class CheckSatisfactionCoroutine(
    private val grokAnalyticsUser: SatisfactionManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = grokAnalyticsUser.context
        val store = grokAnalyticsUser.getSatisfactionStore2(context)
        MessageUtils.collectOn(store, CheckSatisfactionUpdate(grokAnalyticsUser, null))
    }
}
