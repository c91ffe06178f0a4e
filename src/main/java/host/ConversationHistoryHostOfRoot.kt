package host

import app.grok2.DefaultGrokComponent

/** The host of the root's conversation-and-history child: the root's stack (app/grok2/ChildFactories.kt). */
fun ConversationHistoryHost(parent: DefaultGrokComponent): ConversationHistoryHost =
    ConversationHistoryHost(parent.stackNavigation)
