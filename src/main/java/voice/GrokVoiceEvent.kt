package voice

/** One-off requests the voice component sends its screen through getConnection(). */
sealed interface GrokVoiceEvent

/** Ask the user for the notification permission. */
data object RequestNotificationPermission : GrokVoiceEvent

/** Ask the user for the record-audio permission. */
data object RequestRecordAudioPermission : GrokVoiceEvent

/** The notification's hang-up: end the session as the screen's End does. */
data object EndSession : GrokVoiceEvent
