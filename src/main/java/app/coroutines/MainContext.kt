// Join: MainContext is the provider of the main (immediate) coroutine context, a Dagger
// InstanceFactory, as app.grok.AppModule holds it.
package app.coroutines

import dagger.internal.InstanceFactory
import kotlin.coroutines.CoroutineContext

/**
 * This is only a name: Dagger's InstanceFactory returns from get() the one context it was created
 * with.
 */
typealias MainContext = InstanceFactory<CoroutineContext>
