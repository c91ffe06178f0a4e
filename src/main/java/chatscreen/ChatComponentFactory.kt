package chatscreen

import chatui.ParcelHelper

/** Builds the chat component (app.chat4.ChatComponent) from its dependencies. */
class ChatComponentFactory(@JvmField val dependencies: ParcelHelper)
