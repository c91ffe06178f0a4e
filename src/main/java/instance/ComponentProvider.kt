/*
 * Acts as a Dagger factory whose mode is fixed when it is built. The stored object is either
 * handed back as it is or, in builder mode, read as a provider whose result is wrapped in a new
 * ChatRouteHolder.
 */
package instance

import analytics.AnalyticsTracker
import app.chat4.ChatRouteHolder
import component.ComponentOptions
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Two Dagger providers in one class, as the signed-in graph uses it: [create] gives a provider that
 * always hands out the one instance it was created with (InstanceFactory's shape; the login scope
 * and the component factories), and the public constructor is the chat action controller's
 * factory, which builds a new ChatRouteHolder over the analytics at each get().
 */
class ComponentProvider private constructor(
    instance: Any,
    private val buildsActionController: Boolean,
) : ComponentOptions(instance), Factory<Any> {

    /**
     * The analytics provider is stored as the instance and is called only when get() runs.
     */
    constructor(analytics: Provider<*>) : this(analytics, true)

    override fun get(): Any =
        if (buildsActionController) ChatRouteHolder((value as Provider<*>).get() as AnalyticsTracker) else value

    companion object {
        @JvmStatic fun create(instance: Any): ComponentProvider = ComponentProvider(instance, false)
    }
}
