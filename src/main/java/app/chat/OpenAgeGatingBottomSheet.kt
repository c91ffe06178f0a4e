/*
 * An effect that opens the age-gating sheet and keeps the triggering event.
 */
package app.chat

import app.chat.ChatAction as ChatEvent
import app.chat.SessionEvent as ChatEffect

data class OpenAgeGatingBottomSheet(val sourceEvent: ChatEvent) : ChatEffect()
