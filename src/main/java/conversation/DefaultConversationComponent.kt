/*
 * Adapts three plain lambdas into the GrokConversationNavigator that the factory's create
 * extension takes, so callers can wire the page's exits without implementing the interface. Each
 * call builds a new navigator object and a new page component for the given context.
 */
package conversation

import app.grok2.create
import com.arkivanov.decompose.ComponentContext
import com.x.grok.conversation.DefaultGrokConversationComponent
import com.x.grok.conversation.GrokConversationNavigator

/** The conversation page of the conversation-and-history screen. */
typealias DefaultConversationComponent = DefaultGrokConversationComponent

/**
 * Builds the conversation page through its factory: the page's history button opens the history
 * page ([onOpenHistory]) and its close button leaves the screen ([onClose]); the upgrade offer (the
 * model picker's locked models, the chat's upsell) opens the subscription ([onUpgrade]).
 */
fun DefaultConversationComponent(
    componentContext: ComponentContext,
    repository: ConversationRepository,
    onOpenHistory: () -> Unit,
    onClose: () -> Unit,
    onUpgrade: (String) -> Unit,
): DefaultConversationComponent =
    repository.create(
        componentContext,
        object : GrokConversationNavigator {
            override fun onUpgrade(source: String) = onUpgrade(source)

            override fun onClose() = onClose()

            override fun onOpenHistory() = onOpenHistory()
        },
    )
