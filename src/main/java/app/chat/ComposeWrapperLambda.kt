/*
 * Holds one of four composable calls (message row, input bar, switch row, labeled button) and
 * renders it when invoked during composition. The constructor that is used decides which call is
 * stored. Each one captures its arguments in a closure passed to the private constructor, so
 * invoke always renders with the values given at construction.
 */
package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.actions.MessageActions
import app.chat.list.MessageListState
import app.chat.ui.InputBar
import app.chat.ui.MessageRow
import app.data.ChatMessage
import app.data.Conversation
import app.settings.SwitchRow
import app.ui.buttons.ButtonStyle
import app.ui.buttons.LabeledButton

class ComposeWrapperLambda private constructor(private val content: @Composable () -> Unit) {

    /**
     * The enabled flag is captured when the wrapper is built, so showing a different value needs a
     * new wrapper.
     */
    constructor(
        conversation: Conversation,
        message: ChatMessage,
        messageActions: MessageActions,
        actions: ConversationActions,
        listState: MessageListState,
        enabled: Boolean,
    ) : this({ MessageRow(conversation, message, messageActions, actions, listState, enabled) })

    constructor(
        conversation: Conversation,
        state: ConversationState,
        actions: ConversationActions,
        inputField: InputField,
        modifier: Modifier,
        enabled: Boolean,
    ) : this({ InputBar(conversation, state, actions, inputField, modifier, enabled) })

    /**
     * Several of these callbacks take and return Any?, so their argument types are not checked
     * here.
     */
    constructor(
        label: String,
        onValueChange: (Any?) -> Any?,
        checked: Boolean,
        onCheckedChange: (Any?) -> Any?,
        onOpen: () -> Any?,
        onDismiss: () -> Any?,
    ) : this({ SwitchRow(label, onValueChange, checked, onCheckedChange, onOpen, onDismiss) })

    constructor(
        label: String,
        enabled: Boolean,
        style: ButtonStyle,
        modifier: Modifier,
        body: @Composable (Any?) -> Unit,
        onClick: () -> Any?,
    ) : this({ LabeledButton(label, enabled, style, modifier, body, onClick) })

    @Composable
    operator fun invoke() {
        content()
    }
}
