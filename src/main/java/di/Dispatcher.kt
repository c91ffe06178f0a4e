// Join for Dagger's generated-code names as app.grok.GrokComponent calls them: Dispatcher is a
// javax.inject.Provider of any type, SingletonProvider.create is DoubleCheck.provider and
// LazyProvider.create is SingleCheck.provider.
package di

import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SingleCheck

/**
 * Star-projected, so get() returns Any? and each caller casts it to the type it needs.
 */
typealias Dispatcher = javax.inject.Provider<*>

object SingletonProvider {
    // The wrapped provider runs its delegate at most once, under a lock, and then returns the
    // cached instance.
    @JvmStatic fun <T> create(delegate: Provider<T>): Provider<T> = DoubleCheck.provider(delegate)
}

object LazyProvider {
    /**
     * Caches the first result without locking. Concurrent first calls may each run the delegate,
     * but every later call gets the stored value.
     */
    @JvmStatic fun <T : Any> create(delegate: Provider<T>): Provider<T> = SingleCheck.provider(delegate)
}

// di.Provider, di.Factory and di.InstanceFactory, as the repository and credential factories name
// Dagger's dagger.internal.Provider, Factory and InstanceFactory.
typealias Provider<T> = dagger.internal.Provider<T>

typealias Factory<T> = dagger.internal.Factory<T>

typealias InstanceFactory<T> = dagger.internal.InstanceFactory<T>

/** Dagger's module provider of the IO dispatcher, which the factories read on each get(). */
object DispatcherModule {
    // Dispatchers.IO is one shared object, so every get() gives the same dispatcher.
    @JvmField val dispatcherProvider: javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> =
        javax.inject.Provider { kotlinx.coroutines.Dispatchers.IO }
}
