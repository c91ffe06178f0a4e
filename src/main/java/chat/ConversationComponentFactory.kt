package chat

import app.chat.ChatScreenDependencies

/** Builds the conversation screen's component (app.conversation.ui.ConversationComponent) from its dependencies. */
class ConversationComponentFactory(@JvmField val dependencies: ChatScreenDependencies)
