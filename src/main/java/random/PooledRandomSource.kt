/*
 * Supplies a Random by casting what IndexedPool(5) returns from get.
 */
package random

import pools.IndexedPool
import java.util.Random

internal class PooledRandomSource : RandomSource() {
    private val pool = IndexedPool(5)

    override fun random(): Random = pool.get() as Random
}
