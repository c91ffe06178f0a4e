/*
 * Maps stored response steps to a DeepSearch. Each step is titled by its first text, or null when
 * it has none, and holds its web results followed by its posts; src gathers every step's web
 * results in order.
 */
package common

import app.chat4.DeepSearch
import app.chat4.DeepSearchStep
import pellevo.ResponseStep

object CommonUi {
    /** The deep-search run of a stored reply from its steps; a reply without steps has none. */
    fun toDeepSearch(steps: List<ResponseStep>): DeepSearch? =
        if (steps.isEmpty()) null
        else DeepSearch(
            steps = steps.map { DeepSearchStep(title = it.text.firstOrNull(), items = it.web_search_results + it.xposts) },
            src = steps.flatMap { it.web_search_results },
        )
}
