/*
 * Declares one release hook with no arguments and no result.
 */
package lifecycle

/** An object that holds jobs or resources until its owner releases it (the input controller). */
interface Releasable {
    fun release()
}
