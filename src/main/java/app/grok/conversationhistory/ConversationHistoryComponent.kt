/*
 * Owns a two-page router, history at index 0 and conversation at 1, restored through
 * ConfigSerializer. Children receive handler objects that call back here to switch pages, open
 * items or links, or reach the host; each switch goes through selectChild.
 */
package app.grok.conversationhistory

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.pages.PagesNavigation
import com.arkivanov.decompose.router.pages.childPages
import com.arkivanov.decompose.router.pages.select
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import conversation.ConversationRepository
import conversation.DefaultConversationComponent
import conversationhistory.GrokConversationAndHistoryComponent.Child
import history.HistoryRootComponent as HistoryComponent
import history.HistorySessionStore
import host.ConversationHistoryHost
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ConversationHistoryComponent(
    componentContext: ComponentContext,
    val host: ConversationHistoryHost,
    val repository: ConversationRepository,
    val sessionStore: HistorySessionStore,
    scope: CoroutineContext,
) : ComponentContext by componentContext {
    /**
     * Cancelled with this component's lifecycle, which ends effects launched after page changes.
     */
    val scope: CoroutineScope = coroutineScope(scope)

    val slotQueue = PagesNavigation<Config>()

    /**
     * The key names this router's saved state and must differ from any other child router in this
     * context.
     */
    val childPages: Value<ChildPages<Config, Child>> =
        childPages(
            source = slotQueue,
            serializer = ConfigSerializer.serializer(),
            initialPages = ChildSerializerFactory.CONFIG,
            key = "DefaultChildPages",
            childFactory = ::child,
        )

    /**
     * Only selectChild writes this, replacing the whole state each time.
     */
    val mutableState = MutableStateFlow(ConversationHistoryState(true))
    val state: StateFlow<ConversationHistoryState> = mutableState.asStateFlow()

    /**
     * Stores [fromSelector] in the state and selects the page at index [key].
     */
    fun selectChild(key: Int, fromSelector: Boolean) {
        mutableState.update { ConversationHistoryState(fromSelector) }
        // Index 0 selects history and 1 the conversation; the handler then launches
        // PagesChangedEffect with the old and new pages.
        slotQueue.select(key, HistoryItemHandler(this, 1))
    }

    private fun child(config: Config, componentContext: ComponentContext): Child =
        when (config) {
            // Its first handler selects history with the flag set; its second closes through the
            // host.
            Config.Conversation -> Child.Conversation(
                DefaultConversationComponent(
                    componentContext,
                    repository,
                    ChildActionHandler(this, 0),
                    ChildActionHandler(this, 2),
                    host::onUpgrade,
                ),
            )
            // Item selection opens the item in the conversation and selects page 1 without the
            // flag; the action handler selects page 1 with it.
            Config.History -> Child.History(
                HistoryComponent(
                    componentContext,
                    sessionStore,
                    ChildSelectionHandler(this, 0),
                    HistoryItemHandler(this, 0),
                    ChildActionHandler(this, 1),
                    host::onSessionCleared,
                    host::onUpgrade,
                ),
            )
        }
}
