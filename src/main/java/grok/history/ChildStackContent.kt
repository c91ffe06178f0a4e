/*
 * Renders one created child of the history root stack by choosing the screen that matches its
 * instance type; only the History screen receives the shared-transition and animated-visibility
 * scopes.
 */
package grok.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.Child
import grok.history.list.ui.HistoryScreen
import grok.history.settings.ui.SettingsScreen

@Composable
public fun ChildStackContent(
    child: Child.Created<*, GrokHistoryRootComponent.Child>,
    scope: SharedTransitionScope,
    animScope: AnimatedVisibilityScope,
) {
    // Both screens fill the width, but Settings gets no transition scopes, so shared-element
    // animations can only involve the History screen.
    when (val instance = child.instance) {
        is GrokHistoryRootComponent.Child.History ->
            HistoryScreen(scope, instance.component, animScope, Modifier.fillMaxWidth())
        is GrokHistoryRootComponent.Child.Settings ->
            SettingsScreen(instance.component, Modifier.fillMaxWidth())
    }
}
