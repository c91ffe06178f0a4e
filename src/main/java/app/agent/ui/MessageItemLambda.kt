/*
 * Composable content for one chat entry in a lazy list. It builds a column holding, in order, the
 * header, the message's images, body, attachments and response, then the error, moderated-image
 * and action sections and an optional typing indicator, and it emits ListItems after the column.
 * Callbacks handed to children are remembered wrapper objects, so they stay the same between
 * recompositions until callbacks or the item change. The order of the remembered slots and group
 * keys must stay fixed, because the composer matches remembered values by position within each
 * group.
 */
package app.agent.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.agent.list.ListItems
import app.chat4.ChatUIItem
import app.animation.AnimatedSection
import app.chat2.MessageText
import app.chat3.MessageBubble
import app.compose.lazy.AgentSectionLambda
import app.progress.ProgressBar
import app.ui.layout.MessageFooterSpacer
import app.utils.ResponseContent

class MessageItemLambda(
    private val item: ChatUIItem,
    private val isUser: Boolean,
    private val messagePadding: Float,
    private val isEditMode: Boolean,
    private val headerContent: ComposableLambda,
    private val isExpandable: Boolean,
    private val callbacks: MessageCallbacks,
    private val messageScope: AgentMessageScope,
    private val imagesLoading: Boolean,
    private val errorContent: ComposableLambda,
    private val moderatedContent: ComposableLambda,
    private val actionsContent: Function3<*, *, *, *>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(scope: LazyItemScope, cma: Composer, i: Int) {
        // When i masked with 17 equals 16 and the composer allows skipping, the whole item is
        // skipped.
        if (i and 17 == 16 && cma.skipping) {
            cma.skipToGroupEnd()
            return
        }

        val message = item.message
        // A null message gives false here; a true value hides the actions section below and is
        // passed on to MessageText and ResponseContent.
        val isDef = message?.parentResponseId == "local_default_agent_message_id"

        // Only user items get the top padding of messagePadding dp; other items fill the width
        // without it.
        val globalMods = if (isUser) Modifier.padding(
            top = messagePadding.dp,
        ) else Modifier
        val columnModifier = globalMods.fillMaxWidth()

        // Column layout node, emitted directly on the composer
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, cma, 0)
        val compositeKeyHash = cma.compoundKeyHash
        val localMap = cma.currentCompositionLocalMap
        val materialized = materializeModifier(cma, columnModifier)
        val factory = ComposeUiNode.Constructor
        // On first insertion a new node is created from the factory; otherwise the existing one is
        // reused. Everything emitted until endNode becomes a child of this column.
        cma.startReusableNode()
        if (cma.inserting) {
            cma.createNode(factory)
        } else {
            cma.useNode()
        }
        Updater<ComposeUiNode>(cma).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(cma).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is applied again only when inserting or when it differs from the remembered
        // one, which avoids a node update on every recomposition.
        if (cma.inserting || cma.rememberedValue() != compositeKeyHash) {
            cma.updateRememberedValue(compositeKeyHash)
            cma.apply(compositeKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(cma).set(materialized, ComposeUiNode.SetModifier)

        // The header always comes first in the column, whether or not a message is present.
        headerContent.invoke(cma, 0)

        // Wrapping the message-dependent content in a replace group keeps the remembered slots of
        // later sections in place whether message is null or not.
        cma.startReplaceGroup(-2114455681)
        if (message != null) {
            // The image panel is shown only while the message has images; the caller passes isUser
            // as the panel's enabled flag and imagesLoading as its visible flag.
            AnimatedSection(
                message.hasImages(), null, null, null, null,
                rememberComposableLambda(
                    -39081827, true,
                    AnimatedPanelLambda(messageScope, message, isUser, callbacks, imagesLoading), cma
                ),
                cma, 1572870, 30
            )

            // Running and finished messages each use their own replace-group keys, so switching
            // state discards the other branch's remembered callbacks instead of mixing their
            // slots.
            if (message.isRunning) {
                cma.startReplaceGroup(573638339)
                cma.startReplaceGroup(572700988)
                // The edit wrapper is rebuilt when callbacks changes or a different item instance
                // arrives; serial 0 makes it call onEdit.
                val editChanged = cma.changed(callbacks) or cma.changedInstance(item)
                var editAction = cma.rememberedValue()
                if (editChanged || editAction === Composer.Empty) {
                    editAction = ActionCallbackLambda(callbacks, item, 0)
                    cma.updateRememberedValue(editAction)
                }
                val onEdit = editAction as ActionCallbackLambda
                cma.endReplaceGroup()
                cma.startReplaceGroup(572706026)
                val decisionChanged = cma.changed(callbacks)
                var decisionAction = cma.rememberedValue()
                // The decision wrapper depends only on callbacks, so it survives changes of item.
                if (decisionChanged || decisionAction === Composer.Empty) {
                    decisionAction = DecisionTabLambda(callbacks, 0)
                    cma.updateRememberedValue(decisionAction)
                }
                val onDecision = decisionAction as DecisionTabLambda
                cma.endReplaceGroup()
                // A running message is drawn as a bubble that gets the edit and decision
                // callbacks.
                MessageBubble(message, null, messagePadding, onEdit, onDecision, cma, 0, 2)
                cma.endReplaceGroup()
            } else {
                cma.startReplaceGroup(574213637)
                cma.startReplaceGroup(572719643)
                // Serial 1 makes this wrapper call onDelete, and MessageText receives it.
                val deleteChanged = cma.changed(callbacks) or cma.changedInstance(item)
                var deleteAction = cma.rememberedValue()
                if (deleteChanged || deleteAction === Composer.Empty) {
                    deleteAction = ActionCallbackLambda(callbacks, item, 1)
                    cma.updateRememberedValue(deleteAction)
                }
                val onDelete = deleteAction as ActionCallbackLambda
                cma.endReplaceGroup()
                MessageText(message, isDef, isUser, isEditMode, null, onDelete, cma, 0, 16)
                cma.startReplaceGroup(572731388)
                val editChanged = cma.changed(callbacks) or cma.changedInstance(item)
                var editAction = cma.rememberedValue()
                if (editChanged || editAction === Composer.Empty) {
                    // Serial 2 has no branch of its own in ActionCallbackLambda and falls through
                    // to onEdit; ProgressBar receives it along with the decision wrapper.
                    editAction = ActionCallbackLambda(callbacks, item, 2)
                    cma.updateRememberedValue(editAction)
                }
                val onEdit = editAction as ActionCallbackLambda
                cma.endReplaceGroup()
                cma.startReplaceGroup(572736426)
                val decisionChanged = cma.changed(callbacks)
                var decisionAction = cma.rememberedValue()
                if (decisionChanged || decisionAction === Composer.Empty) {
                    decisionAction = DecisionTabLambda(callbacks, 1)
                    cma.updateRememberedValue(decisionAction)
                }
                val onDecision = decisionAction as DecisionTabLambda
                cma.endReplaceGroup()
                ProgressBar(message, isEditMode, null, messagePadding, onEdit, onDecision, cma, 0, 4)
                cma.endReplaceGroup()
            }

            // Attachments and references share one section, shown when either list is non-empty.
            AnimatedSection(
                !message.attachments.isEmpty() || !message.references.isEmpty(), null, null, null, null,
                rememberComposableLambda(1212898068, true, AgentSectionLambda(25, message, callbacks), cma),
                cma, 1572870, 30
            )
            // A present message always gets its response content, with the running flag taken from
            // the message.
            ResponseContent(message = message, isDef = isDef, isMessageRunning = message.isRunning, cma = cma, changedRc = 0)
        }
        cma.endReplaceGroup()

        // Visibility follows item.error while the content comes from item.errorContent, so an
        // error without errorContent shows an empty section.
        AnimatedSection(
            item.error != null, null, null, null, null,
            rememberComposableLambda(-32352832, true, OptionalSectionLambda(item, errorContent, 0), cma),
            cma, 1572870, 30
        )
        // Shown while the item has a moderated image; serial 1 makes OptionalSectionLambda render
        // that image.
        AnimatedSection(
            item.moderatedImage != null, null, null, null, null,
            rememberComposableLambda(687234473, true, OptionalSectionLambda(item, moderatedContent, 1), cma),
            cma, 1572870, 30
        )
        // Actions appear only for a present, non-default message with text or images; for example,
        // a message with empty text and no images shows none.
        AnimatedSection(
            message != null && (message.text.length > 0 || message.hasImages()) && !isDef, null, null, null, null,
            rememberComposableLambda(1543884616, true, AgentSectionLambda(26, item, actionsContent), cma),
            cma, 1572870, 30
        )

        cma.startReplaceGroup(-2114348180)
        // The typing indicator applies only to items that are both expandable and from the user.
        if (isExpandable && isUser) {
            cma.startReplaceGroup(-2114346640)
            var rememberedState = cma.rememberedValue()
            // The flag is remembered without keys, so it starts as false once and keeps its value
            // across recompositions.
            if (rememberedState === Composer.Empty) {
                rememberedState = mutableStateOf(false)
                cma.updateRememberedValue(rememberedState)
            }
            @Suppress("UNCHECKED_CAST")
            val textState = rememberedState as MutableState<Boolean>
            cma.endReplaceGroup()
            cma.startReplaceGroup(-2114344285)
            var rememberedEffect = cma.rememberedValue()
            if (rememberedEffect === Composer.Empty) {
                rememberedEffect = ShowAfterDelay(textState)
                cma.updateRememberedValue(rememberedEffect)
            }
            val showAfterDelay = rememberedEffect as ShowAfterDelay
            cma.endReplaceGroup()
            // Keyed on Unit, the effect launches once when this code enters composition and sets
            // the flag after 100 ms, which makes the AnimatedSection below show the indicator.
            LaunchedEffect(Unit, showAfterDelay, cma)
            AnimatedSection(
                textState.value, null, null, null, null,
                TypingIndicatorComposables.indicator, cma, 1572870, 30
            )
        }
        cma.endReplaceGroup()

        // The footer spacer is the last child; endNode then closes the column opened above.
        MessageFooterSpacer(cma, 0)
        cma.endNode()

        // ListItems is emitted after the column is closed, with the message's item count (or 0
        // when there is no message) and isEditMode as its running flag.
        ListItems(
            activeTabId = message?.itemCount ?: 0,
            runningMessageIds = isEditMode,
            scrollState = cma,
            changedRc = 0,
        )
    }
}
