/*
 * Routes a tab callback by kind: 0 casts the target to Decision for outputFlow, any other kind
 * casts it to AgentMessage for inputFlow.
 */
package app.chat4

import app.compose.lazy.ProfileTab

class DecisionTabInvoker(
    private val owner: ChatDependencies,
    private val kind: Int
) : (Any, ProfileTab) -> Unit {
    override fun invoke(target: Any, tab: ProfileTab) {
        when (kind) {
            0 -> owner.outputFlow(target as Decision, tab)
            else -> owner.inputFlow(target as AgentMessage, tab)
        }
    }
}
