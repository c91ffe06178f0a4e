package subscription

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams

/**
 * Effect that asks [SubscriptionEffectHandler] to launch a billing flow with [params]
 * through [billingClient].
 */
data class StartPayments(val billingClient: BillingClient, val params: BillingFlowParams) : SubscriptionEffect()
