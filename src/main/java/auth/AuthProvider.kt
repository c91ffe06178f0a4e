/*
 * Lists the sign-in providers the app offers; X is the only one.
 */
package auth

/**
 * A sign-in provider the app offers for the web auth flow; AnonAuthRepository.getAuthUrl maps it
 * to the server's auth.mgmt.Provider.
 */
enum class AuthProvider {
    X,
}
