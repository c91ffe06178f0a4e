/*
 * Top-level auth screen state combining login, MFA and feature availability flags.
 */
package app.auth

data class State(
    val login: Login,
    val isMfaLoading: Boolean,
    val skipAvailable: Boolean,
    val mfa: Mfa?,
    val isLoginWithEmailEnabled: Boolean,
)
