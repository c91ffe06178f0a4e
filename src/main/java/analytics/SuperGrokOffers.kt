package analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SuperGrok offers for the current user.
 */
@Serializable
@SerialName("ai.x.grok.analytics.SuperGrokOffers")
data class SuperGrokOffers(val offers: List<SuperGrokOffer>)
