package app.chat

/**
 * Carries the raw deep-link URL as the event payload.
 */
data class HandleDeepLink(val url: String) : ChatEvent
