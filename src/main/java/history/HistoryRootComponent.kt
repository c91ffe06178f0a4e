package history

import composition.create
import com.arkivanov.decompose.ComponentContext
import grok.history.DefaultGrokHistoryRootComponent
import model.GrokHistoryItemId
import navigation.HistoryCallbacks

/** The history side of the conversation-and-history screen: the history root, which pushes the settings above the history page. */
typealias HistoryRootComponent = DefaultGrokHistoryRootComponent

/**
 * Builds the history root through the graph's history root factory: a tapped conversation goes to
 * [onSelect], a tapped media item to [onMediaClick], close to [onClose], the settings' subscription
 * entry to [onUpgrade].
 */
fun HistoryRootComponent(
    componentContext: ComponentContext,
    sessionStore: HistorySessionStore,
    onSelect: (GrokHistoryItemId) -> Unit,
    onMediaClick: (GrokHistoryItemId, String) -> Unit,
    onClose: () -> Unit,
    onSessionCleared: () -> Unit,
    onUpgrade: (String) -> Unit,
): HistoryRootComponent =
    sessionStore.create(
        componentContext,
        HistoryCallbacks(onSelect, onMediaClick, onClose, onSignedOut = onSessionCleared, onOpenSubscription = onUpgrade),
    )
