package history

import L9.DefaultGrokHistoryComponent
import com.arkivanov.decompose.ComponentContext
import model.GrokHistoryItemId
import navigation.HistoryCallbacks

/** The history page of the conversation-and-history screen. */
typealias HistoryComponent = DefaultGrokHistoryComponent

/**
 * Builds the history page through the history root's factory (its history factory): a tapped
 * conversation goes to [onSelect], a tapped media item to [onMediaClick], close to [onClose].
 */
fun HistoryComponent(
    componentContext: ComponentContext,
    sessionStore: HistorySessionStore,
    onSelect: (GrokHistoryItemId) -> Unit,
    onMediaClick: (GrokHistoryItemId, String) -> Unit,
    onClose: () -> Unit,
): HistoryComponent =
    (sessionStore.dependencies.componentFactory!!.get() as HistoryComponentFactory)
        .create(componentContext, HistoryCallbacks(onSelect, onMediaClick, onClose))
