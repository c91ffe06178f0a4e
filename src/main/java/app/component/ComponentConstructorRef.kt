/*
 * Exposes the four-argument DefaultComponentContext constructor as a function reference that can
 * be compared and hashed. Each call to getFunctionDelegate builds a fresh FunctionReferenceImpl,
 * and equals and hashCode both work through that delegate.
 */
package app.component

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the [DefaultComponentContext] constructor.
 */
object ComponentConstructorRef : FunctionAdapter {

    /**
     * Arity 4 matches the four constructor parameters, and "<init>" together with the JVM
     * descriptor picks out that constructor.
     */
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
            4,
            DefaultComponentContext::class.java,
            "<init>",
            "<init>(Lcom/arkivanov/essenty/lifecycle/Lifecycle;Lcom/arkivanov/essenty/statekeeper/StateKeeper;Lcom/arkivanov/essenty/instancekeeper/InstanceKeeper;Lcom/arkivanov/essenty/backhandler/BackHandler;)V",
            0,
        )

    /**
     * Equality compares the built delegates rather than relying on identity of the singleton.
     */
    override fun equals(other: Any?): Boolean =
        other is ComponentConstructorRef && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()
}
