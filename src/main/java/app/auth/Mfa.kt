/*
 * MFA step state: the available options, the chosen one and the entered code.
 */
package app.auth

data class Mfa(
    val options: List<GrokMfaItem>,
    val selectedOption: GrokMfaItem?,
    val code: String?,
)
