/*
 * Serializable prompt record: prompt text and title are required, while id, description, label and
 * icon name default to null.
 */
package app.grok2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.x.grok.Prompt")
public data class Prompt(
  val id: String? = null,
  val prompt: String,
  val title: String,
  val description: String? = null,
  val displayLabel: String? = null,
  val iconName: String? = null,
)
