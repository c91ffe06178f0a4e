/*
 * Receives the billing client's connection callbacks and moves all further work into the
 * component's scope. On success it takes the product ids from the config, queries their details,
 * and turns every subscription offer of every product into an Offer through toOffer. The resulting
 * OfferAction is then invoked. Setup failure and disconnection each run their own effect.
 */
package app.core

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.launch
import subscription.BillingSetupFailedEffect
import subscription.DefaultSuperGrokComponent
import subscription.DisconnectEffect
import subscription.Offer
import subscription.OfferAction

/**
 * The SuperGrok component's billing connection listener: once set up, it asks the config for the
 * offered products, queries their details and hands the offers to [onOffers]; a failed setup or a
 * lost connection fails the purchase.
 */
internal class ParcelHelper(
    private val component: DefaultSuperGrokComponent,
    private val onOffers: (List<Offer>) -> OfferAction,
) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        // The response code is logged before the check, so failed setups are logged too.
        component.log("Billing setup finished with response code ${result.responseCode}")
        component.scope.launch {
            // Any code other than OK runs BillingSetupFailedEffect and ends here, so no products
            // are queried.
            if (result.responseCode != BillingResponseCode.OK) {
                BillingSetupFailedEffect(component)()
                return@launch
            }
            val productIds = component.eventSink.getSupergrokOffers().offers.map { it.id }
            // Only the returned details list is used. A product without subscription offers adds
            // none, because of orEmpty.
            component.billingClient.queryProductDetailsAsync(productIds) { _, details ->
                val offers = details.flatMap { product ->
                    product.subscriptionOfferDetails.orEmpty().map { toOffer(product, it) }
                }
                // The callback launches back into the component's scope, then invokes the
                // OfferAction that onOffers returns.
                component.scope.launch { onOffers(offers)() }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        // Each disconnect launches a new DisconnectEffect.
        component.scope.launch { DisconnectEffect(component)() }
    }

    /** The price and period are the last (recurring) phase's; a free first phase is the trial. */
    private fun toOffer(product: ProductDetails, details: ProductDetails.SubscriptionOfferDetails): Offer {
        // last() throws NoSuchElementException if an offer has no pricing phases.
        val phases = details.pricingPhases.pricingPhaseList
        val recurring = phases.last()
        // A trial needs at least two phases with a free first one. For example, a free phase
        // followed by a monthly paid phase gives the trial period from the first and the price and
        // period from the second. A single free phase gives no trial.
        val trial = phases.firstOrNull()?.takeIf { phases.size > 1 && it.priceAmountMicros == 0L }
        return Offer(
            id = details.offerId,
            token = details.offerToken,
            title = product.title,
            price = recurring.formattedPrice,
            period = recurring.billingPeriod,
            trialPeriod = trial?.billingPeriod,
            tags = details.offerTags
        )
    }
}
