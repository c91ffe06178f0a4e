/*
 * Pairs a value with a StateRunner and gives each holder its own Mutex, created with the argument
 * 0.
 */
package result.wrapper

import java.util.concurrent.atomic.AtomicBoolean

import result.state.StateRunner
import result.sync.Mutex

class StateHolder(
    t: Any,
    val stateRunner: StateRunner
) {
    val value: Any = t
    val lock: Mutex = Mutex(0)

    init {
        AtomicBoolean(false)
    }
}
