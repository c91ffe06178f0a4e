/*
 * Subscription screen snapshot kept in the component's state flow.
 */
package subscription

data class State(
    val source: String,
    val offers: List<Offer>,
    val isSubscribed: Boolean,
    val subscriptionPrice: String,
    val isAnnual: Boolean,
    val offerId: String,
    val isLoading: Boolean,
    val purchases: List<String>,
    val logs: String
) {
    /**
     * Recomputed on every copy; null when no offer token equals offerId.
     */
    val selectedOffer: Offer? = offers.firstOrNull { it.token == offerId }
}
