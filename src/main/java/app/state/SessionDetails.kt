/*
 * Holds a session identifier as an immutable value with data-class equality.
 */
package app.state

data class SessionDetails(
    val sessionId: String
)
