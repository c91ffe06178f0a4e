/*
 * Serializable login callback values, each optional and defaulting to null.
 */
package app.auth

import kotlinx.serialization.Serializable

@Serializable
data class GrokLoginArgs(
    val code: String? = null,
    val state: String? = null,
    val error: String? = null,
    val sessionCookie: String? = null,
)
