// Stand-in for Intercom's io.intercom.android.sdk.identity.Registration (an AAR that is not served).
package io.intercom.android.sdk.identity

import io.intercom.android.sdk.UserAttributes

/**
 * Has no withEmail, unlike Intercom's Registration, so only userId identifies a user.
 */
class Registration private constructor() {
    var userId: String? = null
        private set
    var userAttributes: UserAttributes? = null
        private set

    fun withUserId(userId: String?) = apply { this.userId = userId }
    fun withUserAttributes(attributes: UserAttributes) = apply { userAttributes = attributes }

    companion object {
        @JvmStatic fun create(): Registration = Registration()
    }
}
