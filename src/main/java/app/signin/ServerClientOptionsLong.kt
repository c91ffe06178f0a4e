/*
 * Builds a login option like the shorter variant, using ComposeExtensions bundles with true and
 * 2000 instead.
 */
package app.signin

import app.compose.ComposeExtensions
import app.login.LoginCallback
import db.EmptySet

/**
 * Login option built from a non-empty server client id.
 */
class ServerClientOptionsLong(
    val serverClientId: String
) : LoginCallback(
    ComposeExtensions.createRequestBundle(serverClientId),
    ComposeExtensions.createRequestBundle(serverClientId),
    true,
    EmptySet.INSTANCE,
    2000
) {
    init {
        // An empty id throws IllegalArgumentException before the option can be used.
        require(serverClientId.length > 0) { "serverClientId should not be empty" }
    }
}
