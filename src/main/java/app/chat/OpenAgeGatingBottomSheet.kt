package app.chat

/**
 * This effect keeps the event that triggered it.
 */
data class OpenAgeGatingBottomSheet(val sourceEvent: ChatEvent) : ChatEffect()
