/*
 * A ComponentFactory whose create branches on mode. Mode 13 reads the Context from the container,
 * passes it to extractor, and pairs the resulting version with name in a LibraryVersion.
 */
package app.components

import android.content.Context
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/**
 * The component factories that read a value from the container; [mode] picks which. Mode 13
 * makes the [LibraryVersion] of library [name], its version read by [extractor] from the
 * container's Context.
 */
class ContextVersionFactory(private val mode: Int, private val name: String, private val extractor: VersionExtractor) : ComponentFactory {
    override fun create(container: ComponentContainer): Any? = when (mode) {
        // The !! throws NullPointerException if the container gives no Context. Any mode other
        // than 13 throws IllegalStateException with that mode in the message.
        13 -> LibraryVersion(name, extractor.extract(container.get(Context::class.java)!!))
        else -> throw IllegalStateException("unknown factory $mode")
    }
}
