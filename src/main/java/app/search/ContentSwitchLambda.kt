/*
 * Shared lambdas for an animated content switch: a no-op per-item callback, a transition that
 * fades in the new content while fading out the old, and a key selector for list items.
 */
package app.search

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import keys.ItemKeys
import model.GrokHistoryItemId

internal object ContentSwitchLambda {
    val CONTENT_ALIGNMENT: (GrokHistoryItemId) -> Unit = {}

    val TRANSITION_SPEC: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
        fadeIn() togetherWith fadeOut()
    }

    /**
     * Conversation titles are keyed by their conversation id value, and the SubscriptionViewModel
     * case uses ItemKeys.keyOf(null).
     */
    val TITLE_SELECTOR: (UploadException) -> String = { item ->
        when (item) {
            is ConversationTitleItem -> item.conversationId.value
            is SubscriptionViewModel -> ItemKeys.keyOf(null)
        }
    }
}
