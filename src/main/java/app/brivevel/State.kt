/*
 * Serializable snapshot of whether the memory toggle is enabled, plus the current user settings.
 */
package app.brivevel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.UserSettings

/**
 * The serial name is fixed, so it does not follow this class's package or name.
 */
@Serializable
@SerialName("com.x.grok.history.settings.brivevel.GrokBriveVelSettingsComponent.State")
data class State(
    val isMemorySettingsEnabled: Boolean,
    val userSettings: UserSettings,
)
