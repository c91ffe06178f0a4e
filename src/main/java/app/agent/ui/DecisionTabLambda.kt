/*
 * Adapts a decision callback that takes a Decision and a ProfileTab; both serial branches call
 * onDecision, so the serial only tells apart instances created at different call sites.
 */
package app.agent.ui

import app.chat4.Decision
import app.compose.lazy.ProfileTab

class DecisionTabLambda(
    private val callbacks: MessageCallbacks, private val _serial: Int
) : Function2<Decision, ProfileTab, Unit> {

    override operator fun invoke(decision: Decision, tab: ProfileTab) {
        when (_serial) {
            0 -> {
                callbacks.onDecision(decision, tab)
            }

            else -> {
                callbacks.onDecision(decision, tab)
            }
        }
    }
}
