/*
 * Value class wrapping a conversation id string, serialized as the bare string.
 */
package model

import kotlinx.serialization.Serializable

@JvmInline
@Serializable(with = GrokConversationIdSerializer::class)
value class GrokConversationId(
    val id: String,
)
