package grok.history.list

import L9.SourceState
import app.conversation.ui.ConversationComponent

/** The history page's list child: the conversation and media lists (its other child is a search). */
typealias HistoryListChild = SourceState

/** The lists' component of the list child. */
internal val HistoryListChild.component: ConversationComponent
    get() = frame
