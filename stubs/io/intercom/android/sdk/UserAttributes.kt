// Stand-in for Intercom's io.intercom.android.sdk.UserAttributes (an AAR that is not served).
package io.intercom.android.sdk

/**
 * Intercom's class has more fields, such as phone, and is built only through Builder.
 */
data class UserAttributes(
    val userId: String? = null,
    val name: String? = null,
    val email: String? = null,
    val customAttributes: Map<String, Any?> = emptyMap(),
) {
    class Builder {
        private var attributes = UserAttributes()
        fun withName(name: String?) = apply { attributes = attributes.copy(name = name) }
        fun withEmail(email: String?) = apply { attributes = attributes.copy(email = email) }
        fun withCustomAttributes(values: Map<String, Any?>) = apply { attributes = attributes.copy(customAttributes = values) }
        fun build(): UserAttributes = attributes
    }
}
