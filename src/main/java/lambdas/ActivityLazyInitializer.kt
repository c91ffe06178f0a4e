/*
 * Gives GrokActivity two initialisers in one function type, told apart by an integer fixed at
 * construction. Each invoke() does its work anew, and nothing here caches the result.
 */
package lambdas

import ai.x.grok.main.GrokActivity
import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.grok.AppShellComponentFactory
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume

/**
 * GrokActivity's lazy initialisers, chosen by [kind]: 1 builds the signed-in object graph
 * (app.grok.GrokComponent) from the activity's ProviderStore; 0 builds the root component (the app
 * shell, which takes deep links) from that graph, in a component context that lives with the
 * activity.
 */
class ActivityLazyInitializer(private val activity: GrokActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> activity.userComponentProvider.get()
        0 -> {
            // A new registry starts in the INITIALIZED state and is resumed only after the whole
            // root tree is built over it.
            val lifecycle = LifecycleRegistry()
            // The factory is cast, so a provider of another type fails here with
            // ClassCastException.
            val root = (activity.activityComponent.appShellComponentFactory.get() as AppShellComponentFactory)
                .create(DefaultComponentContext(lifecycle))
            lifecycle.resume()
            // Activity's own registration reports only this activity. Only its destruction is
            // forwarded, so the registry stays resumed while the activity is paused or stopped.
            activity.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityDestroyed(activity: Activity) = lifecycle.destroy()
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            })
            root
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
