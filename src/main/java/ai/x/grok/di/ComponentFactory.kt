/*
 * Lets the app build GrokActivity through a dependency-graph provider instead of the default
 * reflective constructor. instantiateApplicationCompat creates the application and then fills the
 * shared provider map from its component. instantiateActivityCompat later looks the requested
 * class up in that map and falls back to the superclass when it is absent. The map must therefore
 * be filled before any activity is created.
 */
package ai.x.grok.di

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.core.app.AppComponentFactory
import javax.inject.Provider as a_2
import com.google.common.collect.ImmutableMap

class ComponentFactory : AppComponentFactory() {

    companion object {
        /**
         * Shared across instances and set each time the application is created; reading it before
         * that throws.
         */
        private lateinit var activityProviders: Map<Class<out Activity>, a_2<Activity>>
    }

    // Returns null when no provider is registered for the class, so the default factory can be used.
    private inline fun <reified T : Any> getInstance(loader: ClassLoader, className: String, providers: Map<Class<out T>, a_2<*>>): T? {
        val clazz: Class<out T> = Class.forName(className, false, loader).asSubclass(T::class.java)
        val provider = providers[clazz] ?: return null
        return provider.get() as T
    }

    override fun instantiateActivityCompat(cl: ClassLoader, className: String, intent: Intent?): Activity {
        return getInstance<Activity>(cl, className, activityProviders)
            ?: super.instantiateActivityCompat(cl, className, intent)
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    override fun instantiateApplicationCompat(cl: ClassLoader, className: String): Application {
        val app = super.instantiateApplicationCompat(cl, className)
        val grokActivityProvider = (app as GrokApplication).appComponent.grokActivityProvider

        activityProviders = ImmutableMap.of(GrokActivity::class.java, grokActivityProvider)
        return app
    }

}
