/*
 * Error banner flags and optional text; null content means no text.
 */
package app.banner

data class ErrorBannerState(
  val enabled: Boolean,
  val dismissed: Boolean,
  val content: String?,
)
