/*
 * Two tabs; Pages comes first in declaration and ordinal order.
 */
package app.compose.lazy

/** The tab shown for a search's results: the web pages or the X posts. */
enum class ProfileTab {
    Pages,
    Posts,
}
