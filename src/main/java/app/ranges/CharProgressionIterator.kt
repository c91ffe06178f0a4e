package app.ranges

import kotlin.collections.CharIterator

/**
 * Iterates inclusively from start to end by step; a step that points away from end yields nothing,
 * and reaching end exactly stops iteration.
 */
class CharProgressionIterator(start: Char, end: Char, val step: Int) : CharIterator() {
    val last: Int = lastReachable(start.code, end.code, step)
    var hasNext: Boolean = if (step > 0) start.compareTo(end) <= 0 else start.compareTo(end) >= 0
    var next: Int = if (hasNext) start.code else last

    override fun hasNext(): Boolean = hasNext

    /** Returns the next character in the sequence. */
    override fun nextChar(): Char {
        val value = next
        // Stopping relies on next landing exactly on last, the final value reachable from start by
        // whole steps.
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}

private fun lastReachable(first: Int, end: Int, step: Int): Int {
    if (step == 0) return end
    return end - (end - first) % step
}
