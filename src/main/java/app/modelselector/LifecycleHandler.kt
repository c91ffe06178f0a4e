package app.modelselector

import app.auth.AuthViewModel
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.cancel

/**
 * Lifecycle callbacks, by kind (the same merged class as LifecycleCallback, whose kind 5 is the
 * SuperGrok one); kind 4 cancels the login component's scope when it is destroyed, which ends its
 * pending-session collection.
 */
internal class LifecycleHandler(
    private val lifecycle: Lifecycle,
    private val target: Any,
    private val kind: Int
) : Lifecycle.Callbacks {
    override fun onDestroy() {
        when (kind) {
            4 -> (target as AuthViewModel).loginScope.cancel()
        }
        lifecycle.unsubscribe(this)
    }
}
