/*
 * Holds a single nullable cookie string, which stays null until a sign-in sets it.
 */
package app.auth

/** Holds the session cookie a web sign-in left, which the login screen restores the session from. */
class LazyStateSerializerHolder {
    var sessionCookie: String? = null
}
