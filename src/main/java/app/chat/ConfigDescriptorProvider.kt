/*
 * Shared providers for the conversation component's configuration serializers. For kind 0, invoke
 * returns the Chat serializer, for kind 1 the Home serializer, and for any other kind, as in
 * fallbackConfig, the result of E7.u0.c(-2, 6, null).
 */
package app.chat

class ConfigDescriptorProvider(val arity: Int, val kind: Int) : Function0<Any?> {

  companion object {
    @JvmField
    val chatConfig = ConfigDescriptorProvider(0, 0)

    @JvmField
    val homeConfig = ConfigDescriptorProvider(0, 1)

    @JvmField
    val fallbackConfig = ConfigDescriptorProvider(0, 2)
  }

  override fun invoke(): Any? {
    return when (kind) {
        0 -> dc.T_2("com.x.grok.conversation.DefaultGrokConversationComponent.Config.Chat", ChatConfig, arrayOf())
        1 -> dc.T_2("com.x.grok.conversation.DefaultGrokConversationComponent.Config.Home", HomeConfig, arrayOf())
        else -> E7.u0.c(-2, 6, null)
    }
  }
}
