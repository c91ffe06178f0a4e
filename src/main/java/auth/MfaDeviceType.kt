/*
 * Enumerates the kinds of second-factor device: TOTP, WebAuthn and Unknown.
 */
package auth

/**
 * Kind of a second-factor device, as the account screens show it.
 */
enum class MfaDeviceType {
  Totp,
  WebAuthn,
  Unknown,
}
