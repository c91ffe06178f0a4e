/*
 * Packages one of four composable calls (conversation pane, model picker, visibility transition,
 * icon label) as an object that renders it later through invoke. Each public constructor closes
 * over its arguments and hands that closure to the private constructor. The values are therefore
 * fixed when the object is built, and every invoke renders with them.
 */
package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.list.MessageListState
import app.chat.ui.ConversationPane
import app.data.Conversation
import app.models.ModelInfo
import app.models.ui.ModelPicker
import app.ui.animation.MotionSpec
import app.ui.animation.MotionTransition
import app.ui.icons.IconLabel
import app.ui.icons.IconSize
import app.ui.icons.IconSource
import app.ui.icons.IconTint
import app.ui.motion.EnterMotion
import app.ui.motion.ExitMotion
import app.ui.motion.MotionScope
import app.ui.motion.SharedMotionScope
import app.ui.pane.PaneState
import app.ui.visibility.VisibilityTransition

class ComposeContentLambda private constructor(private val content: @Composable () -> Unit) {

    constructor(
        scope: MotionScope,
        listState: MessageListState,
        conversation: Conversation,
        paneState: PaneState,
        actions: ConversationActions,
        sharedScope: SharedMotionScope,
        modifier: Modifier,
    ) : this({ ConversationPane(scope, listState, conversation, paneState, actions, sharedScope, modifier) })

    constructor(
        scope: MotionScope,
        selectedModel: ModelInfo,
        otherModel: ModelInfo,
        onSelect: (Any?) -> Any?,
        sharedScope: SharedMotionScope,
        paneState: PaneState,
        modifier: Modifier,
    ) : this({ ModelPicker(scope, selectedModel, otherModel, onSelect, sharedScope, paneState, modifier) })

    /**
     * The visible, shouldDispose and body callbacks are passed on as they are typed here, taking
     * and returning Any?, so this wrapper does not check what they accept or produce.
     */
    constructor(
        transition: MotionTransition,
        visible: (Any?) -> Any?,
        modifier: Modifier,
        enter: EnterMotion,
        exit: ExitMotion,
        shouldDispose: (Any?, Any?) -> Any?,
        body: @Composable (Any?) -> Unit,
    ) : this({ VisibilityTransition(transition, visible, modifier, enter, exit, shouldDispose, body) })

    constructor(
        modifier: Modifier,
        icon: IconSource,
        iconRes: Int?,
        size: IconSize,
        tint: IconTint,
        labelRes: Int?,
        spec: MotionSpec,
    ) : this({ IconLabel(modifier, icon, iconRes, size, tint, labelRes, spec) })

    /**
     * invoke is marked composable, so it can only be called during composition, where the stored
     * call emits its UI.
     */
    @Composable
    operator fun invoke() {
        content()
    }
}
