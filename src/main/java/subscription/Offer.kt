/*
 * One offer; the component selects offers by token and by period prefix.
 */
package subscription

data class Offer(
    val id: String?,
    val token: String,
    val title: String,
    val price: String,
    val period: String,
    val trialPeriod: String?,
    val tags: List<String>
)
