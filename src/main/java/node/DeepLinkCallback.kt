/*
 * Runs the activity's deep-link handler for variant 9. Any other variant throws
 * IllegalArgumentException when invoked, not when built.
 */
package node

import ai.x.grok.main.GrokActivity
import android.net.Uri
import component.DeepLinkComponent

/**
 * GrokActivity's `(Uri?) -> Unit` lambdas, chosen by [variant]. Variant 9 hands the launch link
 * to the root component's deep-link handler; a null link does nothing.
 */
class DeepLinkCallback(private val variant: Int, private val activity: GrokActivity) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        when (variant) {
            // Reading deepLinkLazy.value initializes the lazy on first use; the value must be a
            // DeepLinkComponent or the cast throws.
            9 -> if (uri != null) {
                (activity.deepLinkLazy.value as DeepLinkComponent).handler.handle(uri.toString())
            }
            else -> throw IllegalArgumentException("variant $variant")
        }
    }
}
