package subscription

import analytics.VoiceModeEvent

internal class SubscribeErrorEffect(
    private val component: DefaultSuperGrokComponent,
    private val result: h5.c_2
) {

    suspend operator fun invoke() {
        component.log("Sending error effect")
        // The billing response code and debug message go to analytics along with "source".
        component.sendAnalyticsEvent(
            VoiceModeEvent.SUBSCRIBE_ERROR,
            mapOf(
                "response_code" to result.a.toString(),
                "debug_message" to result.b
            )
        )
        component.effects.send(PurchaseFailed)
    }
}
