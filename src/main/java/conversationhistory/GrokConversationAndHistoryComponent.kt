/*
 * Defines the two page kinds the signed-in screen's navigation can hold; each wraps the component
 * its page is built from.
 */
package conversationhistory

import conversation.DefaultConversationComponent
import history.HistoryRootComponent as HistoryComponent

/** The signed-in screen: the history page and the conversation page side by side (app.grok.conversationhistory.ConversationHistoryComponent). */
interface GrokConversationAndHistoryComponent {
    /** A page: the conversation or the history, each with its component. */
    sealed class Child {
        /**
         * Typed as Any here, so a caller matches the subclass to reach the component's own type.
         */
        abstract val component: Any

        class Conversation(override val component: DefaultConversationComponent) : Child()

        class History(override val component: HistoryComponent) : Child()
    }
}
