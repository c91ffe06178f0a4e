/*
 * Adapts the graph's history factory to the history root: it keeps the root's callbacks and
 * combines them, page by page, with a settings action.
 */
package grok.history.list

import L9.DefaultGrokHistoryComponent
import com.arkivanov.decompose.ComponentContext
import history.create
import navigation.HistoryCallbacks

/**
 * How the history root builds its history page: the graph's history factory with the root's
 * callbacks, to which [create] adds the page's way to open the settings.
 */
class HistoryComponentFactory(
    private val factory: history.HistoryComponentFactory,
    private val callbacks: HistoryCallbacks,
) {
    /**
     * Each call builds new HistoryCallbacks: three entries are bound references to the root's
     * callbacks and the fourth is the given onSettings.
     */
    fun create(componentContext: ComponentContext, onSettings: () -> Unit): DefaultGrokHistoryComponent =
        factory.create(
            componentContext,
            HistoryCallbacks(callbacks::onSelect, callbacks::onMediaClick, callbacks::onClose, onSettings),
        )
}
