package model

import kotlinx.serialization.Serializable

/**
 * Descriptor indices 0..4 follow this constructor order; reorder both together.
 */
@Serializable(with = GrokMediaSerializer::class)
data class GrokMedia(
    val id: GrokHistoryItemId? = null,
    val url: String,
    val itemStableKey: String,
    val memoryCacheKey: String? = null,
    val localContentUri: LocalContentUri? = null
) {
    companion object
    /**
     * Cache key built from the item's stable key and its URL.
     */
    val cacheKey: String get() = "media_${itemStableKey}_$url"
}
