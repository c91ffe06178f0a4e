/*
 * Plain value holder: equality and copy cover all three switches.
 */
package model

import kotlinx.serialization.Serializable

/**
 * The user's three privacy switches; all three are required when decoding.
 */
@Serializable(with = GrokUserSettingsSerializer::class)
data class GrokUserSettings(
    val allowMemoryPersonalization: Boolean,
    val includeInTraining: Boolean,
    val allowXPersonalization: Boolean,
) {
    /**
     * Empty companion; the serialization plugin attaches serializer() to it.
     */
    companion object
}
