/*
 * Renders the SuperGrok purchase page from the component's state flow and carries out the effects
 * the component sends. A LaunchedEffect keyed on the component receives them: StartPayments
 * launches billing from the current activity, and each purchase outcome sets a local string
 * resource shown in the error color. The body picks one of four cases in order: subscribed,
 * loading, no offer, or the offer with its price and Subscribe. The period buttons and Subscribe
 * call back into the component, and Close pops the root's stack.
 */
package subscription

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.grok2.DefaultGrokComponent
import auth.UserCredentials
import com.android.billingclient.api.BillingResponseCode
import com.arkivanov.decompose.router.stack.pop
import kotlinx.coroutines.launch

/**
 * The SuperGrok screen the root shows for its SuperGrok child, on the component's own state: the
 * plan's price and offer for the chosen period (monthly or yearly, as billing's product details give
 * them), Subscribe (the billing flow for the chosen offer) and Close; a user who holds SuperGrok sees
 * it active. The component's effects are
 * taken here: the billing flow is launched from the activity, and a failed or cancelled purchase is
 * said on the screen.
 */
@Composable
internal fun SuperGrokScreen(component: DefaultSuperGrokComponent, modifier: Modifier = Modifier) {
    // collectAsState recomposes the screen on every state emission from the component.
    val state by component.state.collectAsState()
    // The composition's context must be an Activity, because launchBillingFlow needs one; any
    // other context makes this cast throw ClassCastException.
    val activity = LocalContext.current as Activity
    // Holds the last purchase outcome as a string resource id, or null while none is shown. It
    // lives in composition, so it is lost when the screen leaves.
    var outcome by remember { mutableStateOf<Int?>(null) }
    // A subscription the backend holds for the user (GetSubscriptions, in the stored credentials).
    val hasSuperGrok by produceState(false, component) {
        // This runs once per component. produceState starts at false and sets the flag after
        // getCredentials returns, and credentials that are not UserCredentials count as no
        // subscription.
        value = (component.billingFlow.getCredentials() as? UserCredentials)?.hasSuperGrok() == true
    }
    LaunchedEffect(component) {
        // Effects are handled one at a time, so a later effect waits until launchBillingFlow has
        // returned.
        for (effect in component.effects) {
            when (effect) {
                is StartPayments -> {
                    // Clears the earlier outcome so a new attempt starts without a message, which
                    // also lets the loading text show again.
                    outcome = null
                    // The BillingResult only says whether the flow started; the purchase itself
                    // ends later, outside this call.
                    val result = effect.billingClient.launchBillingFlow(activity, effect.params)
                    component.log("Billing flow launched with response code ${result.responseCode}")
                    // A flow that does not start ends here: nothing reaches the purchases listener.
                    if (result.responseCode != BillingResponseCode.OK) {
                        // Only isLoading changes here, and the offers and chosen period stay as
                        // they were.
                        component.state.value = component.state.value.copy(isLoading = false)
                        component.log("Billing flow failed, sending error effect")
                        // The effects channel is a rendezvous: the error is sent from the
                        // component's scope, to be received by this loop.
                        component.scope.launch { SubscribeErrorEffect(component, result)() }
                    }
                }
                // Each outcome overwrites the previous one, and because it is non-null it also
                // hides the loading text.
                PurchaseFailed -> outcome = R.string.subscription_failed
                PurchaseCancelled -> outcome = R.string.subscription_cancelled
                PurchaseSucceeded -> outcome = R.string.subscription_active
            }
        }
    }
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.premium_upsell), style = MaterialTheme.typography.headlineMedium)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Exactly one of the two buttons is filled: monthly when isAnnual is false, yearly
            // when it is true.
            PeriodButton(R.string.subscription_period_monthly, !state.isAnnual, Modifier.weight(1f)) {
                // The period change goes through the component, and the selected offer and price
                // come back through state.
                component.updateSubscriptionPeriod(false)
            }
            PeriodButton(R.string.subscription_period_yearly, state.isAnnual, Modifier.weight(1f)) {
                component.updateSubscriptionPeriod(true)
            }
        }
        // Read once into a local so the smart cast to non-null holds in the else branch.
        val offer = state.selectedOffer
        // Branches are tried in order, so a subscription hides loading and offers, and an outcome
        // hides loading. For example, isLoading true with outcome set to PurchaseFailed falls past
        // the loading text to the offer or the no-offer text.
        when {
            state.isSubscribed || hasSuperGrok -> Text(stringResource(R.string.subscription_active))
            // A failure said below ends the wait (a billing setup that failed leaves it loading).
            state.isLoading && outcome == null -> Text(stringResource(R.string.subscription_loading))
            offer == null -> Text(stringResource(R.string.subscription_no_offer))
            else -> {
                Text(offer.title, style = MaterialTheme.typography.titleLarge)
                val period = stringResource(if (state.isAnnual) R.string.subscription_period_yearly else R.string.subscription_period_monthly)
                // Fills the template with the state's price and the same period label the buttons
                // use.
                Text(stringResource(R.string.subscription_price_period_template, state.subscriptionPrice, period))
                // The trial line appears only when the offer has a trial period.
                offer.trialPeriod?.let { Text(stringResource(R.string.subscription_trial, it)) }
                // Subscribe passes the offer on display, which is the one for the period currently
                // selected.
                Button(onClick = { component.launchBillingFlow(offer) }) {
                    Text(stringResource(R.string.subscription_subscribe))
                }
            }
        }
        // Drawn under every branch, the subscribed one included, until the next StartPayments
        // clears it.
        outcome?.let { Text(stringResource(it), color = MaterialTheme.colorScheme.error) }
        // Close reaches the root through the host and pops its stack, so the host's parent must be
        // a DefaultGrokComponent or the cast throws.
        TextButton(onClick = { (component.host.parent as DefaultGrokComponent).stackNavigation.pop() }) {
            Text(stringResource(R.string.subscription_close))
        }
    }
}

/**
 * Marks the chosen period by style alone, with a filled Button when selected and an outlined one
 * otherwise. Both call onClick.
 */
@Composable
private fun PeriodButton(label: Int, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    if (selected) {
        Button(onClick = onClick, modifier = modifier) { Text(stringResource(label)) }
    } else {
        OutlinedButton(onClick = onClick, modifier = modifier) { Text(stringResource(label)) }
    }
}
