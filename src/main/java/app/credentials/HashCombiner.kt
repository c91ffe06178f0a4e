/*
 * Concatenates the parts in order with nothing between them, so ("a", " ", "b") gives "a b".
 */
package app.credentials

/**
 * Joins string parts end to end, as CredentialRepository builds an account name from the given
 * name, a space and the family name.
 */
object HashCombiner {
  @JvmStatic
  fun join(vararg parts: String): String = parts.joinToString(separator = "")
}
