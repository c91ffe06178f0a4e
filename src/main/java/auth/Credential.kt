package auth

/**
 * What the app signs requests with: a signed-in user's session or an anonymous user's signed
 * challenge.
 */
abstract class Credential {
  /** The request headers that carry this credential. */
  abstract fun getHeaders(): Map<String, String>

  /** The id of the user this credential belongs to. */
  abstract fun getId(): String
}
