package app.modelselector

import com.arkivanov.essenty.lifecycle.Lifecycle
import subscription.DefaultSuperGrokComponent

/** Lifecycle callbacks, by kind; kind 5 ends the SuperGrok component's billing connection when it is destroyed. */
internal class LifecycleCallback(
    private val lifecycle: Lifecycle,
    private val target: Any,
    private val kind: Int
) : Lifecycle.Callbacks {
    override fun onDestroy() {
        when (kind) {
            5 -> {
                val component = target as DefaultSuperGrokComponent
                component.log("Ending billing connection")
                component.billingClient.endConnection()
            }
        }
        lifecycle.unsubscribe(this)
    }
}
