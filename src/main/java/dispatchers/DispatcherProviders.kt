/*
 * Wraps the main dispatcher in a javax.inject Provider.
 */
package dispatchers

import javax.inject.Provider
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the factories read outside the graph: [main] gives Dispatchers.Main. */
object DispatcherProviders {
    /**
     * Typed as Provider<Any>, so readers cast the result.
     */
    @JvmField val main: Provider<Any> = Provider { Dispatchers.Main }
}
