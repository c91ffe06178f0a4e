/*
 * Defines the StringResources action carrying a new query string; equality, hashing and toString
 * use only query, so equal strings give equal events with equal hashes.
 */
package app.chat

import app.chat.ChatAction as StringResources

public class OnQueryChanged(val query: String) : StringResources {
    override operator fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is OnQueryChanged) return false
        
        if (query != other.query) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = query.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnQueryChanged(query=$query)"
    }
}
