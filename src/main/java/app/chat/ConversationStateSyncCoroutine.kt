/*
 * Sets attachmentsButtonEnabled in the component's mutable state, then collects the model
 * repository's uiState through a UiStateTransform into a UiStateCollector. The flag is true when
 * logger.isEnabled() is true. Otherwise the ANON_ATTACHMENT_MENU_ENABLED gate decides, which needs
 * conversationStore to be a GrokAnalyticsImpl.
 */
package app.chat

import app.features.FeatureGate
import analytics.GrokAnalyticsImpl
import app.livekit.TransformedFlow

suspend fun ConversationComponent.syncConversationState() {
    val attachmentMutableState = getMutableState()
    var currentStatus = attachmentMutableState.value
    var enabled = if (logger.isEnabled()) true else (conversationStore as GrokAnalyticsImpl).checkFeatureGate(FeatureGate.ANON_ATTACHMENT_MENU_ENABLED)

    // The flag is looked up again on every retry of the compare-and-set
    while (!attachmentMutableState.c(currentStatus, currentStatus.copy(attachmentsButtonEnabled = enabled))) {
        // The value is read again after a failed c, so the copy always starts from the latest
        // state.
        currentStatus = attachmentMutableState.value
        enabled = if (logger.isEnabled()) true else (conversationStore as GrokAnalyticsImpl).checkFeatureGate(FeatureGate.ANON_ATTACHMENT_MENU_ENABLED)
    }

    val repository = modelRepository
    val v = UiStateTransform(2, null)
    val transformed = TransformedFlow(repository.uiState, v)
    val collector = UiStateCollector(this, null)
    Kb.u0.h(transformed, collector)
}
