package subscription

import com.android.billingclient.api.BillingFlowParams

/** Asks the screen to launch the billing flow for [offer] (launching needs the Activity). */
internal class PurchaseFlow(
    private val component: DefaultSuperGrokComponent,
    private val offer: Offer
) {
    suspend operator fun invoke() {
        val params = BillingFlowParams.newBuilder().setOfferToken(offer.token).build()
        component.log("Sending start payments effect")
        component.effects.send(StartPayments(component.billingClient, params))
    }
}
