package app.ranges

import app.ranges.a_2

class CharRange(start: Char, endInclusive: Char) : a_2(start, endInclusive) {
    /**
     * Empty when start comes after end; every empty range compares equal and hashes to -1.
     */
    fun isEmpty(): Boolean = m.compareTo(n) > 0

    override fun equals(other: Any?): Boolean =
        other is CharRange && (isEmpty() && other.isEmpty() ||
                m == other.m && n == other.n)

    /**
     * For 'a'..'c' this gives 31 * 97 + 99 = 3106.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * m.code + n.code

    override fun toString(): String = "$m..$n"

    companion object {
        init {
            // An empty range of [Char]s (start after end); the instance is not kept.
            CharRange(1.toChar(), 0.toChar())
        }
    }
}
