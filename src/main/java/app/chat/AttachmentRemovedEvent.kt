/*
 * Defines the StringResources action that carries the LocalContentUri of an attachment to remove.
 * Equality, hashing and toString depend on that one field alone, so two instances with equal
 * attachments compare equal and hash alike.
 */
package app.chat

import app.chat.ChatAction as StringResources
import model.LocalContentUri

public class OnRemoveAttachment(public val attachment: LocalContentUri) : StringResources {
    public override operator fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) { return true }
        if (other !is OnRemoveAttachment) {
            return false
        }
        val otherAttachment = other.attachment
        if (this.attachment != otherAttachment) {
            return false
        }
        return true
    }

    public override fun hashCode(): kotlin.Int {
        val result = attachment.hashCode()
        return result
    }

    public override fun toString(): kotlin.String {
        return "OnRemoveAttachment(attachment=$attachment)"
    }
}
