/*
 * Serializable input pairing a required query with an optional url that defaults to null.
 */
package conversation.adapter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.x.grok.conversation.adapter.ActionInput")
data class ActionInput(
    val url: String? = null,
    val query: String,
)
