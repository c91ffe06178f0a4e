/*
 * Holds one MFA choice shown to the user, along with its value.
 */
package app.auth

data class GrokMfaItem(
    val id: String,
    val title: String,
    val lastUseRelativeDate: String?,
    val isKey: Boolean,
    val selected: Boolean,
    val value: String,
)
