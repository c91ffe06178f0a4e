package analytics

import kotlinx.serialization.Serializable

/** One SuperGrok offer. */
@Serializable
data class SuperGrokOffer(val id: String)
