/*
 * Adapts chat UI actions to the shared GrokChatController. Each override either forwards to a
 * controller method, passes data to a member of callbacks, records an analytics event, or rewrites
 * one message in uiState. State edits go through uiState.update: the message list is mapped, the
 * matched entry is replaced through copy, and a persistent list is rebuilt, so unmatched messages
 * stay the same instances. Most overrides match messages by stableKey, but reportResult matches on
 * the agent message id. ComponentContext behaviour is delegated, and construction subscribes two
 * lifecycle observers.
 */
package app.chat4

import analytics.AnalyticsTracker
import analytics.VoiceModeEvent
import androidx.appcompat.widget.Y0_2
import feedback.MessageFeedback as FeedbackType
import app.chat4.AgentMessage as UiLayoutItem
import app.chat4.ScrollIdleTask as ChatLifecycleCallbacks
import model.GrokMedia
import com.arkivanov.decompose.ComponentContext
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatComponent(val componentContext: ComponentContext, val callbacks: Y0_2, val viewModel: GrokChatController, val analytics: AnalyticsTracker) : ComponentContext by componentContext, ChatController {
    var lastTimestamp: Long? = null
    override fun getState() =
        viewModel.uiState
    override fun getConfig() =
        viewModel.config

    /**
     * Two observers of the same class are registered, with mode arguments 0 and 1, and each one
     * receives the lifecycle and this component.
     */
    init {
        val lifecycle = componentContext.lifecycle
        lifecycle.subscribe(ChatLifecycleCallbacks(lifecycle, this, 0))
        val lifecycle1 = componentContext.lifecycle
        lifecycle1.subscribe(ChatLifecycleCallbacks(lifecycle1, this, 1))
    }

    override fun regenerate(previousResponseId: String) {
        analytics.trackEvent(VoiceModeEvent.CHAT_REGENERATE_PRESSED)
        viewModel.regenerateResponse(previousResponseId)
    }

    override fun setTitle(query: String) {
        // The query goes out as an ordinary message, with null and an empty set as the other two
        // arguments.
        viewModel.sendMessage(query, null, emptySet())

    }

    override fun closeScreen(item: ChatUIItem) {
        viewModel.updateMessageEdited(item, false)
        callbacks.o.invoke(item)
    }

    override fun clearDraft() {
        val vm = viewModel
        // last() throws on an empty message list, so this assumes at least one message exists.
        val failedItem = vm.uiState.value.messages.last().userMessage
        vm.analytics.trackEvent(VoiceModeEvent.CHAT_REGENERATE_FAILED_MESSAGE_PRESSED)
        val currentId = failedItem.id
        // A real server id is regenerated directly. A blank id or the local placeholder leaves
        // nothing to regenerate from, so the message is resent instead, with its attachments
        // re-uploaded when there are any.
        if (currentId.isNotBlank() && currentId != "local_default_user_message_id") {
            vm.regenerateResponse(currentId)
        } else if (failedItem.fileAttachments.isEmpty()) {
            vm.retryMessage(failedItem)
        } else {
            // Resubmission runs on the view model scope, so retryMessage below runs before the
            // launched coroutine does.
            vm.scope.launch {
                RetryUploadLambda(failedItem, vm)()
            }
            vm.retryMessage(failedItem)
        }


    }

    override fun applyAction(media: GrokMedia) {
        callbacks.n.invoke(media)
    }

    override fun dismissDialog(item: ChatUIItem) {
        callbacks.p.invoke("rateLimit")
        // Only a matching message that has an errorContent changes: upgrade is set and retry is
        // cleared. A match without an error is returned unchanged.
        viewModel.uiState.update { s ->
            s.copy(messages = s.messages.map { m ->
                if (m.stableKey == item.stableKey) {
                    val err = m.errorContent
                    if (err != null) m.copy(errorContent = err.copy(upgrade = true, retry = false)) else m
                } else m
            }.toPersistentList())
        }
    }

    override fun navigateTo(item: ChatUIItem) {
        // Flips isExpanded on the matching message's deep search; nothing changes when that
        // message has no agent message or no deep search.
        viewModel.uiState.update { s ->
            s.copy(messages = s.messages.map { m ->
                if (m.stableKey == item.stableKey) {
                    val agentMessage = m.agentMessage
                    m.copy(agentMessage = agentMessage?.copy(deepSearch = agentMessage.deepSearch?.let { it.copy(isExpanded = !it.isExpanded) }))
                } else m
            }.toPersistentList())
        }
    }

    override fun showError(conversationId: String, conversationItemId: String) {
        analytics.trackEvent(VoiceModeEvent.CHAT_SHARE_PRESSED)
        // The action runs in a coroutine on the controller scope, so this call returns without
        // waiting for it.
        viewModel.scope.launch {
            ShareConversationAction(viewModel, conversationId, conversationItemId).run()
        }
    }

    override fun reportResult(item: UiLayoutItem, feedback: FeedbackType?) {
        val conversationId = viewModel.uiState.value.conversationId
        val responseId = item.id
        // Analytics fire only when both a conversation id and a feedback value exist. The state
        // update below runs regardless, so a null feedback clears an earlier rating.
        if (conversationId != null && feedback != null) {
            val feedbackAnalytics = viewModel.config.route
            val props = mapOf("conversationId" to conversationId, "responseId" to responseId)
            // Any ExpectedContent counts as negative. A positive event is logged only for the
            // PositiveFeedback object, so any other feedback logs no press event.
            val isNegative = feedback is ExpectedContent
            if (isNegative) {
                feedbackAnalytics.trackEvent(VoiceModeEvent.CHAT_NEGATIVE_FEEDBACK_PRESSED, props)
            } else if (feedback == PositiveFeedback) {
                feedbackAnalytics.trackEvent(VoiceModeEvent.CHAT_POSITIVE_FEEDBACK_PRESSED, props)
            }
            if (isNegative) {
                // Negative events add the category from wireName, and TextFeedback also adds the
                // user's text. For example, props gain negative_feedback_category and then
                // negative_feedback_message.
                val category = feedback.wireName()
                val negativeProps = props + ("negative_feedback_category" to category)
                if (feedback is TextFeedback) {
                    feedbackAnalytics.trackEvent(
                        VoiceModeEvent.CHAT_NEGATIVE_FEEDBACK_TELL_US_MORE,
                        negativeProps + ("negative_feedback_message" to feedback.feedback)
                    )
                } else {
                    feedbackAnalytics.trackEvent(VoiceModeEvent.CHAT_NEGATIVE_FEEDBACK_ACTION, negativeProps)
                }
            }
        }
        viewModel.uiState.update { state ->
            state.copy(messages = state.messages.map { m ->
                if (m.agentMessage?.id == responseId) {
                    m.copy(agentMessage = m.agentMessage?.copy(feedback = feedback))
                } else m
            }.toPersistentList())
        }
    }

    override fun showScreen(item: ChatUIItem) {
        val vm = viewModel
        vm.uiState.update { s ->
            s.copy(messages = s.messages.map { m ->
                if (m.stableKey == item.stableKey) {
                    // The ?: false only covers a null agent message, and in that case copy on null
                    // leaves agentMessage null, so such messages stay unchanged.
                    m.copy(agentMessage = m.agentMessage?.copy(reasoningOpen = !(m.agentMessage?.reasoningOpen ?: false)))
                } else m
            }.toPersistentList())
        }
    }

    override fun dismissItem(item: ChatUIItem) {
        // The user message's current selected flag is inverted and passed as the edited state.
        viewModel.updateMessageEdited(item, !item.userMessage.selected)
    }


}
