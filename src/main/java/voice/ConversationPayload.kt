/*
 * Value type for the nested conversation object, made of an id and a type tag that is read and
 * written under the key "object". Equality, hashing and printing use both fields.
 */
package voice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ConversationPayloadSerializer::class)
public class ConversationPayload(
    val id: String,
    @SerialName("object")
    val objType: String
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConversationPayload) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (objType != other.objType) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // This uses the same two fields as equals, combined with multiplier 31, so equal payloads
        // always hash alike.
        return id.hashCode() * 31 + objType.hashCode()
    }

    public override fun toString(): String {
        return "ConversationPayload(id=" + id + ", objType=" + objType + ")"
    }

}
