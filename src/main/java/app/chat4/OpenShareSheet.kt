/*
 * A share action that carries the link to open in a share sheet.
 */
package app.chat4

data class OpenShareSheet(val shareLink: String) : ShareAction()
