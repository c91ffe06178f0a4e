/*
 * Handles a cancelled purchase: logs it, tracks the cancel event with the screen source, then
 * sends PurchaseCancelled.
 */
package subscription

import analytics.VoiceModeEvent

internal class SubscribeCancelEffect(
    private val component: DefaultSuperGrokComponent
) {

    suspend operator fun invoke() {
        component.log("Sending cancel effect")
        component.sendAnalyticsEvent(VoiceModeEvent.SUBSCRIBE_USER_CANCELLED)
        component.effects.send(PurchaseCancelled)
    }
}
