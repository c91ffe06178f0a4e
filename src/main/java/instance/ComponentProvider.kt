package instance

import component.ComponentOptions
import dagger.internal.Factory

/**
 * A provider that always gives the one instance it was created with (Dagger's InstanceFactory
 * shape), as the signed-in graph wraps its login scope and its component factories.
 */
class ComponentProvider(instance: Any) : ComponentOptions(instance), Factory<Any> {
    override fun get(): Any = value

    companion object {
        @JvmStatic fun create(instance: Any): ComponentProvider = ComponentProvider(instance)
    }
}
