/*
 * Connects the banner component's lifecycle to the work behind its traffic banner. Only variant 1
 * acts, and every other variant ignores both events.
 */
package app.banner

import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The banner's lifecycle callbacks, chosen by [variant]. Variant 1 (the error banner, kind 0)
 * starts loading the traffic banner from the remote config when the component is created and stops
 * its work when it is destroyed.
 */
class BannerLifecycle(
    private val lifecycle: Lifecycle,
    private val owner: BannerComponent,
    private val variant: Int,
) : Lifecycle.Callbacks {
    override fun onCreate() {
        // The loader runs in the owner's scope, so it lives only until onDestroy cancels that
        // scope.
        if (variant == 1) {
            (owner.scope as CoroutineScope).launch(block = TrafficBannerLoader(owner))
        }
    }

    override fun onDestroy() {
        // Cancelling first stops the loader. Unsubscribing afterwards ensures that these callbacks
        // receive no further events.
        if (variant == 1) {
            (owner.scope as CoroutineScope).cancel()
            lifecycle.unsubscribe(this)
        }
    }
}
