package app.ui.lambdas

import ai.x.grok.main.GrokActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.grok2.Component

/**
 * The app's composable lambdas that capture one value, in their run-time form
 * `(Composer, Int) -> Unit`; the build merged them into this class and [variant] says which one it
 * is. Variant 1, capturing GrokActivity, is the activity's root content: the root component (the
 * app shell, which also takes the deep links) drawn over the whole window.
 */
class ScopedLambda(private val captured: Any?, private val variant: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit =
            when (variant) {
                1 -> {
                    val activity = captured as GrokActivity
                    { (activity.deepLinkLazy.value as Component).Content(Modifier.fillMaxSize()) }
                }
                else -> throw IllegalStateException("No scoped lambda $variant")
            }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
