/*
 * Config subtype carrying login arguments; its fixed serial name tags it within the Config
 * serializer.
 */
package app.grok2

import app.auth.GrokLoginArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.x.grok.DefaultGrokComponent.Config.Login")
public data class Login(
  val loginArgs: GrokLoginArgs
) : Config
