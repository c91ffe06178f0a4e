/*
 * Keeps interceptors in a public mutable list, and add appends without checking for duplicates.
 */
package transition

import interceptor.TransitionInterceptor

/** The interceptors transitions pass through, in the order they were added. */
class TransitionRegistry {
    val interceptors: MutableList<TransitionInterceptor> = ArrayList()

    fun add(interceptor: TransitionInterceptor) {
        interceptors.add(interceptor)
    }
}
