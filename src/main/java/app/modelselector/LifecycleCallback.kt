/*
 * Runs one clean-up on destroy, chosen by kind, for the login view model or the SuperGrok
 * component it is given.
 */
package app.modelselector

import app.auth.AuthViewModel
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.cancel
import subscription.DefaultSuperGrokComponent

/**
 * Lifecycle callbacks, by kind (AuthViewModel calls this class LifecycleHandler); on destroy kind 4
 * cancels the login component's scope, which ends its pending-session collection, and kind 5 ends
 * the SuperGrok component's billing connection.
 */
internal class LifecycleCallback(
    private val lifecycle: Lifecycle,
    private val target: Any,
    private val kind: Int
) : Lifecycle.Callbacks {
    override fun onDestroy() {
        // Any other kind does nothing but still unsubscribes.
        when (kind) {
            // A target of the wrong type throws ClassCastException.
            4 -> (target as AuthViewModel).loginScope.cancel()
            5 -> {
                val component = target as DefaultSuperGrokComponent
                component.log("Ending billing connection")
                component.billingClient.endConnection()
            }
        }
        // Because it removes itself, the callback runs at most once.
        lifecycle.unsubscribe(this)
    }
}
