// Stands for Google Play Billing Library (com.android.billingclient:billing), which Maven Central
// doesn't serve: the members the app calls. The stand-in has no store: setup succeeds, the products
// asked for are described from its own small catalogue (PlayBillingStandIn.catalogue), and a billing
// flow answers BILLING_UNAVAILABLE (unpaid) unless a test has called PlayBillingStandIn.setPaidForTest
// itself.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

class BillingResult(val responseCode: Int, val debugMessage: String = "")

object BillingResponseCode {
    const val OK = 0
    const val USER_CANCELED = 1
    const val BILLING_UNAVAILABLE = 3
}

class Purchase(val originalJson: String, val products: List<String>, val purchaseToken: String)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}

class PendingPurchasesParams private constructor(val oneTimeProducts: Boolean) {
    class Builder {
        private var oneTimeProducts = false
        fun enableOneTimeProducts(): Builder = apply { oneTimeProducts = true }
        fun build(): PendingPurchasesParams = PendingPurchasesParams(oneTimeProducts)
    }

    companion object {
        @JvmStatic fun newBuilder(): Builder = Builder()
    }
}

class BillingFlowParams private constructor(val offerToken: String) {
    class Builder {
        private var offerToken = ""
        fun setOfferToken(token: String): Builder = apply { offerToken = token }
        fun build(): BillingFlowParams = BillingFlowParams(offerToken)
    }

    companion object {
        @JvmStatic fun newBuilder(): Builder = Builder()
    }
}

class ProductDetails(
    val productId: String,
    val title: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class SubscriptionOfferDetails(
        val offerId: String?,
        val offerToken: String,
        val offerTags: List<String>,
        val pricingPhases: PricingPhases,
    )

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(val formattedPrice: String, val priceAmountMicros: Long, val billingPeriod: String)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(result: BillingResult, details: List<ProductDetails>)
}

abstract class BillingClient {
    abstract fun queryProductDetailsAsync(productIds: List<String>, listener: ProductDetailsResponseListener)
    abstract fun startConnection(listener: BillingClientStateListener)
    abstract fun endConnection()
    abstract fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult

    /** The builder's checked fields, as build() reads them. */
    class Builder(val context: Context) {
        var listener: PurchasesUpdatedListener? = null
        var pendingPurchasesParams: PendingPurchasesParams? = null
        var userChoiceBilling: Boolean = false
        fun enableUserChoiceBilling(): Boolean = userChoiceBilling
    }

    companion object {
        @JvmStatic fun newBuilder(context: Context): Builder = Builder(context)
    }
}

open class BillingClientImpl(
    val pendingPurchasesParams: PendingPurchasesParams,
    val context: Context,
    val listener: PurchasesUpdatedListener,
) : BillingClient() {
    var connected = false
        private set

    override fun startConnection(listener: BillingClientStateListener) {
        if (PlayBillingStandIn.storeMissing) {
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "no store on this device"))
            return
        }
        connected = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    override fun endConnection() {
        connected = false
    }

    /** Unpaid: no store to buy from, unless a test set a purchase, which then completes. */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (PlayBillingStandIn.userBacksOut) {
            // The purchase sheet opened and the user left it.
            listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
            return BillingResult(BillingResponseCode.OK)
        }
        val purchases = PlayBillingStandIn.purchases
        if (purchases.isEmpty()) {
            return BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "no store in this build")
        }
        listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), purchases)
        return BillingResult(BillingResponseCode.OK)
    }

    override fun queryProductDetailsAsync(productIds: List<String>, listener: ProductDetailsResponseListener) {
        listener.onProductDetailsResponse(
            BillingResult(BillingResponseCode.OK),
            PlayBillingStandIn.catalogue.filter { it.productId in productIds },
        )
    }

}

/** The stand-in's store: unpaid unless a test's own call says otherwise. */
object PlayBillingStandIn {
    /** What the store describes: one subscription, billed monthly or yearly. */
    val catalogue: List<ProductDetails> = listOf(
        ProductDetails(
            "supergrok", "SuperGrok",
            listOf(
                offer("supergrok-monthly", "monthly", "\$30.00", 30_000_000, "P1M"),
                offer("supergrok-yearly", "yearly", "\$300.00", 300_000_000, "P1Y"),
            ),
        ),
    )

    private fun offer(token: String, tag: String, price: String, micros: Long, period: String) =
        ProductDetails.SubscriptionOfferDetails(
            null, token, listOf(tag),
            ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(price, micros, period))),
        )

    @Volatile
    var purchases: List<Purchase> = emptyList()
        private set

    /** For tests only: the account owns [productId] from now on. */
    fun setPaidForTest(productId: String) {
        purchases = listOf(Purchase("{\"productId\":\"$productId\"}", listOf(productId), "test-token-$productId"))
    }

    /** For tests only: the device has no store to connect to (setup answers BILLING_UNAVAILABLE). */
    @Volatile
    var storeMissing = false
        private set

    /** For tests only: the user leaves the purchase sheet without buying (USER_CANCELED). */
    @Volatile
    var userBacksOut = false
        private set

    fun setStoreMissingForTest() {
        storeMissing = true
    }

    fun setUserBacksOutForTest() {
        userBacksOut = true
    }

    /** For tests only: back to unpaid, with a store the user stays in. */
    fun resetForTest() {
        purchases = emptyList()
        storeMissing = false
        userBacksOut = false
    }
}
