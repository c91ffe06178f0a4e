/*
 * Login effect carrying a URL that the effect collector opens externally.
 */
package app.auth

data class OpenOAuthUrl(
    val url: String,
) : LoginEffect()
