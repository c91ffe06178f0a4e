package app.chat4

/**
 * What a share in the chat asks the screen to do (OpenShareSheet: open the share sheet with a link).
 */
abstract class ShareAction
