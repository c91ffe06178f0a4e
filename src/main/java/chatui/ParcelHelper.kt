package chatui

import javax.inject.Provider

/** What the chat component factory builds a chat component with. */
class ParcelHelper(
    @JvmField val chatController: Provider<*>,
    @JvmField val config: Provider<*>,
)
