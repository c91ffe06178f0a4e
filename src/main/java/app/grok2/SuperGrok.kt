package app.grok2

import kotlinx.serialization.Serializable

/**
 * Stack configuration for SuperGrok.
 *
 * @property source the source passed when this configuration is navigated to
 */
@Serializable(with = SuperGrokSerializer::class)
data class SuperGrok(val source: String) : Config
