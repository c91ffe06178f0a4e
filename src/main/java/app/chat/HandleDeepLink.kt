/*
 * A chat event that carries one deep-link URL string.
 */
package app.chat

import app.chat.ChatAction as ChatEvent

data class HandleDeepLink(val url: String) : ChatEvent
