/*
 * One shared state flow that holds only the latest route; it starts as null.
 */
package app.chat4

import kotlinx.coroutines.flow.MutableStateFlow

/** Voice mode's shared presets: the audio route a voice session currently uses (null while none has set one). */
object VoiceModePresetManager {
    val audioRouteFlow = MutableStateFlow<String?>(null)
}
