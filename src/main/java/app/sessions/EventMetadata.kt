/*
 * Immutable value pairing a session id and timestamp with an untyped map of extra custom keys.
 */
package app.sessions

data class EventMetadata(val sessionId: String,
                         val timestamp: Long,
                         val additionalCustomKeys: Map<*, *>)
