/*
 * A two-argument function that forwards to one fixed method on its bound receiver, picked by
 * variant. invoke reads none of the fields that describe the method.
 */
package app.reference

import app.grok2.Config
import app.grok2.DefaultGrokComponent
import app.grok2.child
import com.arkivanov.decompose.ComponentContext

/**
 * A bound reference to one of the app's own methods, as the compiler makes it for `receiver::name`
 * (arity, receiver, owner, name, JVM signature, flags); the build merged such references into this
 * one class, and [variant] says which method it calls.
 * Variant 11 is DefaultGrokComponent::child, the root stack's child factory.
 */
class MethodReference<P1, P2, R>(
    @JvmField val arity: Int,
    @JvmField val boundReceiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    private val variant: Int,
) : (P1, P2) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: P1, p2: P2): R =
        when (variant) {
            // Casts p1 to Config and p2 to ComponentContext, so wrong types throw
            // ClassCastException; any other variant throws IllegalStateException.
            11 -> (boundReceiver as DefaultGrokComponent).child(p1 as Config, p2 as ComponentContext) as R
            else -> throw IllegalStateException("No method reference $variant")
        }
}
