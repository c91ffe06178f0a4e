/*
 * Connects a message's source buttons to whoever handles source picks.
 */
package app.agent

/**
 * The answer whose search sources a message shows (BorderedSurface.SearchResultsContent hands it
 * back when one of its source buttons is tapped).
 */
interface Agent

/** Told which sources of [Agent]'s answer were picked: 0 the web results, 1 the X posts. */
fun interface SearchSourcesHandler {
    /**
     * Called once per tap, with 0 for the web results or 1 for the X posts.
     */
    fun onSearchSourcesClick(agent: Agent, source: Int)
}

/** A source button's click: tells [handler] (when there is one) that [source] of [agent] was picked. */
class SearchSourcesClick(
    private val handler: SearchSourcesHandler?,
    private val agent: Agent,
    private val source: Int
) : () -> Unit {
    override fun invoke() {
        // When the handler is null, the click does nothing.
        handler?.onSearchSourcesClick(agent, source)
    }
}
