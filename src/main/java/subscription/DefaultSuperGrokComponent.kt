/*
 * Drives the subscription purchase screen by building and connecting a billing client and passing
 * itself to the billing callbacks and effect classes that act on it. Screen data lives in the
 * state flow and is updated by copy. One-shot outcomes such as PurchaseFailed go through the
 * effects channel. Purchases start at launchBillingFlow. log writes into the state's logs as well
 * as to the console and AppLogger.
 */
package subscription

import analytics.AnalyticsTracker
import analytics.GrokAnalyticsImpl
import analytics.GrokConfig
import analytics.VoiceModeEvent
import android.content.Context
import auth.UserCredentials
import billing.PurchaseUpdateHandler
import app.chat2.ChatUtils
import app.core.ParcelHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.PendingPurchasesParams
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import extensions.mapResult
import app.credentials.CredentialRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import app.modelselector.LifecycleCallback
import app.network.ApiService
import app.remote.AnonAuthRepository
import app.remote.CredentialsManager
import root.ComponentHost
import kotlin.coroutines.CoroutineContext

internal class DefaultSuperGrokComponent(
    val componentContext: ComponentContext,
    val host: ComponentHost,
    val source: String,
    context: Context,
    coroutineContext: CoroutineContext,
    val router: ApiService,
    val billingProvider: AnonAuthRepository,
    val billingFlow: CredentialRepository,
    val analytics: AnalyticsTracker,
    val eventSink: GrokConfig,
    val priceFormatter: CredentialsManager
) : ComponentContext by componentContext {

    /**
     * Bound to this component's lifecycle, so launched purchase flows are cancelled when it is
     * destroyed.
     */
    val scope = coroutineScope(coroutineContext)
    /**
     * Must be declared before init, because init calls log, which updates this flow.
     */
    val state = MutableStateFlow(
        State(
            source = source,
            offers = emptyList(),
            isSubscribed = false,
            subscriptionPrice = "",
            isAnnual = false,
            offerId = "",
            isLoading = true,
            purchases = emptyList(),
            logs = ""
        )
    )
    /**
     * Default capacity is rendezvous, so each send suspends until a collector receives the effect.
     */
    val effects by lazy { Channel<Any>() }
    val pendingParams = mutableMapOf<String, Any?>()

    val billingClient: BillingClient

    init {

        val billingClientBuilder =
            BillingClient.newBuilder(context)
        // The listener and pending-purchase settings are set here, before the checks below read
        // them back from the builder.
        billingClientBuilder.listener = PurchaseUpdateHandler(11, this)
        billingClientBuilder.pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()

        val listener = billingClientBuilder.listener
            ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates.")

        val pendingPurchasesParams = billingClientBuilder.pendingPurchasesParams
            ?: throw IllegalArgumentException("Pending purchases for one-time products must be supported.")

        billingClient = if (billingClientBuilder.enableUserChoiceBilling()) {
            BillingClientImpl(
                pendingPurchasesParams,
                context,
                listener,
            )
        } else {
            BillingClientImpl(
                pendingPurchasesParams,
                context,
                listener,
            )
        }

        log("Initializing DefaultSuperGrokComponent")
        lifecycle.subscribe(LifecycleCallback(lifecycle, this, 5))
        sendAnalyticsEvent(VoiceModeEvent.SUBSCRIBE_VIEWED)

        // billingClient must already be assigned here; the callback wraps the offers it receives
        // into an OfferAction bound to this component.
        billingClient.startConnection(ParcelHelper(this) { offers: List<Offer> ->
            OfferAction(
                component = this,
                offers = offers
            )
        })
    }

    fun launchBillingFlow(offer: Offer) {
        log("Launching billing flow for offer ${offer.token}")
        // Loading is set synchronously so the state shows it before the coroutine starts.
        state.update { it.copy(isLoading = true) }
        log("Updated state to loading")
        scope.launch {
            PurchaseFlow(this@DefaultSuperGrokComponent, offer).invoke()
        }
    }

    suspend fun loadBillingData() {
        // Returns without doing anything when the stored credentials are absent or not
        // UserCredentials.
        val creds = billingFlow.getCredentials() as? UserCredentials ?: return
        // On success, stores the credentials again with email and avatar_url taken from the
        // fetched profile, then starts analytics setup.
        billingProvider.getUser(creds, priceFormatter).mapResult {
            billingFlow.storeCredentials(creds.copy(email = it.profile["email"], profileImage = it.profile["avatar_url"]))
            (analytics as GrokAnalyticsImpl).startSetup()
        }
    }

    fun log(message: String) {
        // Each message is appended after a newline, so logs keeps growing for the component's
        // lifetime.
        state.update { it.copy(logs = it.logs + "\n" + message) }
        println(message)
        AppLogger.log(message)
    }

    fun updateSubscriptionPeriod(isAnnual: Boolean) {
        // ISO 8601 period prefixes: isAnnual true picks the first offer whose period starts with
        // P1Y; with no match, price and offerId become empty.
        val data = if (isAnnual) "P1Y" else "P1M"
        state.update { state ->
            val selectedOffer = state.offers.firstOrNull { it.period.startsWith(data) }
            state.copy(
                subscriptionPrice = selectedOffer?.price.orEmpty(),
                isAnnual = isAnnual,
                offerId = selectedOffer?.token.orEmpty()
            )
        }
    }

    fun sendAnalyticsEvent(
        event: VoiceModeEvent,
        params: Map<String, Any?>? = null
    ) {
        // source goes in first, so a source key in params replaces it; params of source=x sends x.
        val finalParams = mutableMapOf<String, Any?>("source" to source)
        params?.let { finalParams.putAll(it) }
        analytics.trackEvent(event, finalParams)
    }
}
