/*
 * Forwards the conversation-and-history screen's requests to the root. Opening media and closing
 * change the root's stack directly, while upgrade and session clearing go to the functions passed
 * in. The factory function wires these from a DefaultGrokComponent: its stack navigation, a
 * GrokSourceHandler over it, and its restart. When the class is built without openSuperGrok,
 * onUpgrade does nothing.
 */
package host

import app.grok2.Config
import app.grok2.DefaultGrokComponent
import app.grok2.Media
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.push
import model.GrokMedia

/**
 * What the conversation-and-history screen navigates through: the root's stack.
 */
class ConversationHistoryHost(
    private val navigation: StackNavigation<Config>,
    private val openSuperGrok: (Any?) -> Unit = {},
    private val restart: () -> Unit,
) {
    /** Opens the SuperGrok subscription above this screen; [source] says where it was offered. */
    fun onUpgrade(source: String) = openSuperGrok(source)

    /** Opens a history media item on the root's media screen, above this one. */
    fun onOpenLink(media: GrokMedia) {
        navigation.push(Media(media))
    }

    /** The session was cleared (sign-out): the root starts over as at a launch. */
    fun onSessionCleared() = restart()

    /** Leaves the screen: the root goes back to what lies beneath it, if anything. */
    fun onClose() {
        // Decompose leaves a one-entry stack as it is, so closing at the bottom is a no-op.
        navigation.pop()
    }
}

/** The host of the root's conversation-and-history child: the root's stack (app/grok2/ChildFactories.kt). */
fun ConversationHistoryHost(parent: DefaultGrokComponent): ConversationHistoryHost =
    ConversationHistoryHost(parent.stackNavigation, app.grok2.GrokSourceHandler(parent, 0), parent::restart)
