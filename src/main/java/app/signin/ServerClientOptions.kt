/*
 * Builds a login option from a server client id, passing one request bundle twice with false, an
 * empty set and 500.
 */
package app.signin

import app.login.LoginCallback
import app.ui.common.ComposeBaseItem
import db.EmptySet

/**
 * Login option built from a non-empty server client id.
 */
class ServerClientOptions constructor(
    val serverClientId: String
) : LoginCallback(
    ComposeBaseItem.createGoogleIdRequestBundle(serverClientId),
    ComposeBaseItem.createGoogleIdRequestBundle(serverClientId),
    false,
    EmptySet.INSTANCE,
    500
) {
    init {
        // An empty id throws IllegalArgumentException, so no instance ever holds one.
        require(serverClientId.length > 0) { "serverClientId should not be empty" }
    }
}
