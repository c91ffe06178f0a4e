/*
 * Enumerates the states a signed-in session can be in.
 */
package auth

/**
 * State of a signed-in session as the app keeps it; stored by name, so the names must not change.
 */
enum class SessionStatus {
  InvalidStatus,
  Pending,
  Confirmed,
  Unknown,
}
