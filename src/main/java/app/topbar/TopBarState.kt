/*
 * Either nothing to show or a loaded conversation; a Loaded built from a title alone has every
 * flag off.
 */
package app.topbar

/** What the conversation's top bar shows: nothing yet, or a loaded conversation's title and flags. */
sealed interface TopBarState {
    data object Empty : TopBarState

    data class Loaded(
        val title: String,
        val hasMenuIcon: Boolean = false,
        val isTitleEditable: Boolean = false,
        val isShared: Boolean = false,
        val isPrivate: Boolean = false,
    ) : TopBarState
}
