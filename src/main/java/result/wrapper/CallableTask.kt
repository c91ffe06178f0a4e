/*
 * A Callable that runs a block. Mode 0 wraps the outcome as Success or Failure, catching every
 * Throwable. Any other mode returns the raw value and lets exceptions propagate.
 */
package result.wrapper

import java.util.concurrent.Callable

class CallableTask(
    val mode: Int,
    val block: () -> Any?
) : Callable<Any?> {

    override fun call(): Any? =
        when (mode) {
            0 -> {
                try {
                    Success(block())
                } catch (e: Throwable) {
                    Failure(e)
                }
            }

            else -> block()
        }
}
