package app.ui.lambdas

import ai.x.grok.main.GrokActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.grok2.DefaultGrokComponent
import app.grok2.GrokComponent
import app.grok2.create
import app.messaging.BorderedSurface
import app.standby.StandbyState
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import root.RootComponentFactory

/**
 * The app's composable lambdas that capture one value, in their run-time form
 * `(Composer, Int) -> Unit`; the build merged them into this class and [variant] says which one it
 * is. Variant 1, capturing GrokActivity, is the activity's root content.
 */
class ScopedLambda(private val captured: Any?, private val variant: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit =
            when (variant) {
                1 -> { { RootContent(captured as GrokActivity) } }
                else -> throw IllegalStateException("No scoped lambda $variant")
            }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/**
 * The root component, built once per activity from the signed-in graph's root factory in a
 * component context that lives with the activity, and its active child.
 */
@Composable
internal fun RootContent(activity: GrokActivity) {
    val root = remember(activity) {
        val lifecycle = LifecycleRegistry()
        val factory = activity.activityComponent.rootComponentFactory.get() as RootComponentFactory
        factory.create(DefaultComponentContext(lifecycle)).also { lifecycle.resume() }
    }
    RootChildren(root, Modifier.fillMaxSize())
}

@Composable
internal fun RootChildren(root: DefaultGrokComponent, modifier: Modifier) {
    Children(root.childStack, modifier) { child ->
        when (val instance = child.instance) {
            is GrokComponent.Child.Standby -> {
                val state by instance.component.state.collectAsState()
                StandbyContent(state, modifier)
            }
            // The other children's screens are not in the tree yet (see README, Start).
            else -> {}
        }
    }
}

/** The splash, through its lowered form in BorderedSurface. */
@Composable
private fun StandbyContent(state: StandbyState, modifier: Modifier) {
    BorderedSurface.StandbyContent(state, modifier, currentComposer, 0)
}
