package app.grok2

import app.auth.AuthViewModel
import app.grok.conversationhistory.ConversationHistoryComponent
import media.MediaComponent
import standby.StandbyComponent
import subscription.DefaultSuperGrokComponent

/** The root of the app's screens: a stack with one child per [Config]. */
interface GrokComponent {
    /** The root stack's children, one per configuration. */
    sealed class Child {
        class ConversationAndHistory(val component: ConversationHistoryComponent) : Child()

        internal class Login(val component: AuthViewModel) : Child()

        class Media(val component: MediaComponent) : Child()

        class Standby(val component: StandbyComponent) : Child()

        internal class SuperGrok(val component: DefaultSuperGrokComponent) : Child()
    }
}
