/*
 * Keeps up to maxSize released objects in a fixed array used as a stack, so acquire returns the
 * most recently released one, or null when the pool is empty. release silently drops objects once
 * the pool is full, while releaseUnique throws on a duplicate and returns false when full.
 */
package app.util.pool

open class ObjectPool(maxSize: Int = 256) {
    private val pool: Array<Any?>
    protected var size: Int = 0

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxSize)
    }

    open fun acquire(): Any? = if (size > 0) {
        val item = pool[--size]
        // The vacated slot is nulled so the pool no longer holds a reference to the handed-out
        // object.
        pool[size] = null
        item
    } else {
        null
    }
   
    open fun release(instance: PoolEntry) {
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    /**
     * Scans only the filled slots and compares by identity, so an equal but distinct object is
     * still accepted.
     */
    open fun releaseUnique(instance: Any): Boolean = if ((0 until size).any { pool[it] === instance }) {
        throw IllegalStateException("Already in the pool!")
    } else if (size < pool.size) {
        pool[size] = instance
        ++size
        true
    } else {
        false
    }
}
