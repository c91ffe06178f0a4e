/*
 * Holds the history page's saveable state, with defaults used when nothing is restored, and a
 * fixed serial name so saved data still decodes.
 */
package L9

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.x.grok.history.history.GrokHistoryComponent.State")
data class GrokHistoryState(
    val searchKeyword: String = "",
    val isSearchFocused: Boolean = false,
    val profileImageUrl: String? = null,
    val profileName: String = "Grok User",
    val subscription: String? = null,
) {

    /**
     * Prints every field under the short name State.
     */
    override fun toString(): String =
        "State(searchKeyword=$searchKeyword, isSearchFocused=$isSearchFocused, " +
            "profileImageUrl=$profileImageUrl, profileName=$profileName, subscription=$subscription)"
}
