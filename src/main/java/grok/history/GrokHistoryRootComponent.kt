/*
 * Declares what the history root offers its callers: two stack operations and the two kinds of
 * entry its stack can hold.
 */
package grok.history

import L9.DefaultGrokHistoryComponent
import grok.history.settings.SettingsRootComponent

/** The history flow's root (DefaultGrokHistoryRootComponent): the history page with settings pushed above it. */
interface GrokHistoryRootComponent {
    /** Leaves only the history page on the stack. */
    fun resetToHistory()

    /** Reloads the history page's lists (after settings changed what they show). */
    fun syncSettingsChildren()

    /** An entry of the root's stack. */
    sealed class Child {
        // Each entry holds its page's component, so drawing code reaches it after matching the
        // type.
        class History(val component: DefaultGrokHistoryComponent) : Child()

        class Settings(val component: SettingsRootComponent) : Child()
    }
}
