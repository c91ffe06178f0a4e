/*
 * Completes a successful purchase: refreshes the stored profile, marks state subscribed with each
 * purchase's raw JSON, tracks success, emits PurchaseSucceeded, then navigates the parent's stack.
 */
package subscription

import analytics.VoiceModeEvent
import com.android.billingclient.api.Purchase
import app.grok2.Config
import app.grok2.DefaultGrokComponent
import app.grok2.ListPairLambda
import app.grok2.StackTrimmer
import kotlinx.coroutines.flow.update

internal class SubscribeSuccessEffect(
    private val component: DefaultSuperGrokComponent,
    private val purchases: List<Purchase>
) {

    suspend operator fun invoke() {
        // Suspends first, so state changes only after the profile lookup returns.
        component.loadBillingData()
        val purchases = purchases.map { it.originalJson }
        component.state.update { it.copy(isSubscribed = true, isLoading = false, purchases = purchases) }
        component.log("Sending success effect")
        component.sendAnalyticsEvent(VoiceModeEvent.SUBSCRIBE_SUCCESS)
        // Suspends until a collector receives it, so navigation waits.
        component.effects.send(PurchaseSucceeded)
        (component.host.parent as DefaultGrokComponent).stackNavigation.navigate(StackTrimmer.TRIM_5 as (List<Config>) -> List<Config>, ListPairLambda(12))
    }
}
