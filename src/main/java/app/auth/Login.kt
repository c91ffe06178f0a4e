/*
 * Login screen state: chosen provider, session cookies, loading flags and callback arguments.
 */
package app.auth

data class Login(
    val provider: String? = null,
    val emailSessionCookie: String? = null,
    val isEmailLoading: Boolean = false,
    val xSessionCookie: String? = null,
    val isGoogleLoading: Boolean = false,
    val args: GrokLoginArgs? = null,
)
