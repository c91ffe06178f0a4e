/*
 * Holds a zero flag constant and calls Logs.tagWithPrefix once on first access.
 */
package app.tasks

import v4.Logs

object ProcessUtils {
    const val NO_FLAGS = 0

    init {
        Logs.tagWithPrefix("ProcessUtils")
    }
}
