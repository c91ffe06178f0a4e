/*
 * Gives the root a default drawing: a Column with the traffic banner on top and the stack's active
 * child below, filling the remaining height. Each child kind is matched to its screen. Child ties
 * each kind to its component, so the inner when covers every configuration.
 */
package app.grok2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.auth.AuthViewModel
import app.banner.TrafficBanner
import app.grok.conversationhistory.ConversationHistoryComponent
import app.grok.conversationhistory.ConversationHistoryContent
import app.theme2.currentTheme
import app.messaging.StandbyContent
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import media.MediaComponent
import standby.StandbyComponent
import subscription.DefaultSuperGrokComponent

/**
 * The root of the app's screens: a stack with one child per [Config]; it draws the active child,
 * under the traffic banner where the root holds one.
 */
interface GrokComponent : Component {
    /**
     * Children draws the active entry of this stack, and its configurations are the root Config.
     */
    val childStack: Value<ChildStack<Config, Child>>

    @Composable
    override fun Content(modifier: Modifier) = Column(modifier) {
        (this@GrokComponent as? DefaultGrokComponent)?.let { TrafficBanner(it.banner) }
        // weight(1f) gives the children all the height the banner leaves.
        Children(childStack, Modifier.weight(1f)) { child ->
            when (val instance = child.instance) {
                is Child.Standby -> {
                    // The splash's state is collected here, so the splash recomposes with each new
                    // state.
                    val state by instance.component.state.collectAsState()
                    // The splash, through its lowered form.
                    StandbyContent(state, modifier, currentComposer, 0)
                }
                is Child.ConversationAndHistory ->
                    ConversationHistoryContent(instance.component, currentTheme, MaterialTheme.typography, modifier)
                is Child.Login -> login.LoginScreens.LoginScreen(instance.component, modifier)
                is Child.SuperGrok -> subscription.SuperGrokScreen(instance.component, modifier)
                is Child.Media -> sharing.SharingScreens.MediaShareScreen(instance.component, modifier)
            }
        }
    }

    /** The root stack's children, one per configuration. */
    sealed class Child {
        class ConversationAndHistory(val component: ConversationHistoryComponent) : Child()

        internal class Login(val component: AuthViewModel) : Child()

        class Media(val component: MediaComponent) : Child()

        class Standby(val component: StandbyComponent) : Child()

        internal class SuperGrok(val component: DefaultSuperGrokComponent) : Child()
    }
}
