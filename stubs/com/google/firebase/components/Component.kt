// Stands for Firebase's component registry types (com.google.firebase.components; Firebase is not
// served): a component's description (the interface it provides, its dependencies, whether it is
// a single value (type 0) or one element of a set (type 1), and the factory that makes it), with
// the members the app calls.
package com.google.firebase.components

class Component(
    val providedInterface: Class<*>,
    val dependencies: Set<Dependency>,
    val type: Int,
    val factory: ComponentFactory,
) {
    class Builder(private val anInterface: Class<*>) {
        @JvmField var type: Int = 0
        @JvmField var factory: ComponentFactory? = null
        private val dependencies = LinkedHashSet<Dependency>()

        fun add(dependency: Dependency): Builder {
            require(dependency.anInterface != anInterface) { "Components are not allowed to depend on interfaces they themselves provide." }
            dependencies.add(dependency)
            return this
        }

        fun build(): Component {
            val factory = checkNotNull(factory) { "Missing required property: factory." }
            return Component(anInterface, dependencies.toSet(), type, factory)
        }
    }

    companion object {
        @JvmStatic
        fun builder(anInterface: Class<*>): Builder = Builder(anInterface)
    }
}

/** What a component needs from the container: [type] 1 required, 0 optional, 2 a set. */
data class Dependency(val anInterface: Class<*>, val type: Int, val injection: Int) {
    companion object {
        @JvmStatic
        fun required(anInterface: Class<*>): Dependency = Dependency(anInterface, 1, 0)
    }
}

/** Makes a component's instance from the container that holds its dependencies. */
fun interface ComponentFactory {
    fun create(container: ComponentContainer): Any?
}

/** The instances a factory may ask for. */
interface ComponentContainer {
    fun <T> get(anInterface: Class<T>): T?
}
