/*
 * Value type for a conversation-created event, holding its type, event id, nested conversation and
 * an optional previous item id. ConversationCreatedPayloadSerializer reads and writes it, and
 * equals, hashCode and toString cover all four fields in the same way a data class would.
 */
package voice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ConversationCreatedPayloadSerializer::class)
public class ConversationCreatedPayload(
    val type: String,
    @SerialName("event_id")
    val event_id: String,
    val conversation: ConversationPayload,
    @SerialName("previous_item_id")
    val previous_item_id: String?
) {
    /**
     * Payloads are equal only when all four fields match under ==, so the nested conversation is
     * compared with ConversationPayload.equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConversationCreatedPayload) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (event_id != other.event_id) {
            return false
        }
        if (conversation != other.conversation) {
            return false
        }
        if (previous_item_id != other.previous_item_id) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // The four fields are folded with multiplier 31 in declaration order. A null
        // previous_item_id contributes 0 through the nullable hashCode extension, which keeps the
        // hash consistent with equals.
        return ((type.hashCode() * 31 + event_id.hashCode()) * 31 + conversation.hashCode()) * 31 + (previous_item_id).hashCode()
    }

    public override fun toString(): String {
        return "ConversationCreatedPayload(type=" + type + ", event_id=" + event_id + ", conversation=" + conversation + ", previous_item_id=" + previous_item_id + ")"
    }

}
