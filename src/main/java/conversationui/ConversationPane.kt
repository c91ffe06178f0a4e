package conversationui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.theme2.ThemeColors
import app.theme2.ThemeUtils
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.x.grok.conversation.GrokConversationComponent
import grok.home.HomeScreen

/**
 * The conversation page: its stack's active child under the given colors and typography. A new
 * chat shows the home screen; an open conversation's chat list is drawn by the chat screen
 * (app.scaffold's CardComposables), which is not built yet, so it shows nothing here.
 */
@Composable
fun ConversationPane(
    colors: ThemeColors,
    component: GrokConversationComponent,
    typography: Typography,
    modifier: Modifier,
) {
    CompositionLocalProvider(ThemeUtils.primaryProvider provides colors) {
        MaterialTheme(typography = typography) {
            Children(stack = component.childStack, modifier = modifier) { child ->
                when (child.instance) {
                    is GrokConversationComponent.Child.Home -> HomeScreen(Modifier.fillMaxSize())
                    is GrokConversationComponent.Child.Conversation -> {}
                }
            }
        }
    }
}
