/*
 * Renders ConversationContent in a shared-transition scope driven by a new FakeGrokViewModel,
 * which supplies its fixed states and no-op handlers.
 */
package app.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import app.conversationui.ConversationContent

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionPreview(
    scope: SharedTransitionScope,
    visibilityScope: AnimatedVisibilityScope
) = scope.ConversationContent(
    FakeGrokViewModel(),
    visibilityScope,
)
