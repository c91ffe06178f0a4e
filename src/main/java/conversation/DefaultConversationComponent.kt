package conversation

import app.grok2.create
import com.arkivanov.decompose.ComponentContext
import com.x.grok.conversation.DefaultGrokConversationComponent
import com.x.grok.conversation.GrokConversationNavigator

/** The conversation page of the conversation-and-history screen. */
typealias DefaultConversationComponent = DefaultGrokConversationComponent

/**
 * Builds the conversation page through its factory: the page's history button opens the history
 * page ([onOpenHistory]) and its close button leaves the screen ([onClose]); this screen has no
 * way to the upgrade offer, so that asks nothing.
 */
fun DefaultConversationComponent(
    componentContext: ComponentContext,
    repository: ConversationRepository,
    onOpenHistory: () -> Unit,
    onClose: () -> Unit,
): DefaultConversationComponent =
    repository.create(
        componentContext,
        object : GrokConversationNavigator {
            override fun onUpgrade(source: String) {}

            override fun onClose() = onClose()

            override fun onOpenHistory() = onOpenHistory()
        },
    )
