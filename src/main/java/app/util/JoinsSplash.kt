// Join of the renamed kotlin stdlib helpers (GUIDE.md): members that pass straight on.
package app.util

/** Iterable.take(n) */
fun <T> takeUpTo(n: Int, items: Iterable<T>): List<T> = items.take(n)

/** generateSequence(seed, nextFunction) */
fun <T : Any> generateFrom(nextFunction: (T) -> T?, seed: T?): Sequence<T> = generateSequence(seed, nextFunction)
