package billing

import com.android.billingclient.api.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import subscription.DefaultSuperGrokComponent
import subscription.SubscribeCancelEffect
import subscription.SubscribeErrorEffect
import subscription.SubscribeSuccessEffect

/**
 * Play Billing's purchase-update listener, by kind; kind 11 reports to the SuperGrok component:
 * purchases on OK are a subscription, a user cancel is its own effect, anything else an error.
 */
internal class PurchaseUpdateHandler(private val kind: Int, private val target: Any) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when (kind) {
            11 -> {
                val component = target as DefaultSuperGrokComponent
                component.log("Purchases updated with response code ${result.responseCode}")
                component.scope.launch {
                    if (result.responseCode == BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
                        SubscribeSuccessEffect(component, purchases)()
                    } else {
                        component.state.update { it.copy(isLoading = false) }
                        if (result.responseCode == BillingResponseCode.USER_CANCELED) {
                            SubscribeCancelEffect(component)()
                        } else {
                            SubscribeErrorEffect(component, result)()
                        }
                    }
                }
            }
        }
    }
}
