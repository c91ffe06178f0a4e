package subscription

import kotlinx.coroutines.flow.update

/** Puts the loaded offers into the state, ends loading and picks the offer for the chosen period. */
internal class OfferAction(
    private val component: DefaultSuperGrokComponent,
    private val offers: List<Offer>
) {
    suspend operator fun invoke() {
        component.log("Loaded ${offers.size} offers")
        component.state.update { it.copy(offers = offers, isLoading = false) }
        component.updateSubscriptionPeriod(component.state.value.isAnnual)
    }
}
