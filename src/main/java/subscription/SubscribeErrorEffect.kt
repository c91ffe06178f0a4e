/*
 * Reports a failed purchase: logs it, sends an error analytics event built from the billing
 * result, then emits PurchaseFailed.
 */
package subscription

import analytics.VoiceModeEvent
import com.android.billingclient.api.BillingResult

internal class SubscribeErrorEffect(
    private val component: DefaultSuperGrokComponent,
    private val result: BillingResult
) {

    suspend operator fun invoke() {
        component.log("Sending error effect")
        // The response code goes out as a string, so code 3 becomes "3", next to the debug message
        // and source.
        component.sendAnalyticsEvent(
            VoiceModeEvent.SUBSCRIBE_ERROR,
            mapOf(
                "response_code" to result.responseCode.toString(),
                "debug_message" to result.debugMessage
            )
        )
        component.effects.send(PurchaseFailed)
    }
}
