/*
 * Wraps a fixed value as a Firebase ComponentFactory. create ignores the container and returns the
 * same reference every time.
 */
package app.components

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/** A component factory that always hands out the one [value] it was built with. */
class ConstantFactory(private val value: Any?) : ComponentFactory {
    override fun create(container: ComponentContainer): Any? = value
}
