package conversation.adapter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names match the snake_case keys of the serialized form.
 */
@Serializable
@SerialName("com.x.grok.conversation.adapter.ActionRequest")
data class ActionRequest(
    val action: String,
    val action_input: ActionInput,
)
