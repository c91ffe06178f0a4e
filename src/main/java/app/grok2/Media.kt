/*
 * Config subtype carrying one media item, tagged by a fixed serial name within the Config
 * serializer.
 */
package app.grok2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.GrokMedia

@Serializable
@SerialName("com.x.grok.DefaultGrokComponent.Config.Media")
public data class Media(
  val media: GrokMedia
) : Config
