package app.chat5

import app.dispatch2.FirebaseAppHelper

/**
 * Access-ordered LinkedHashMap that keeps at most 15 entries.
 */
class BoundedLruMap(
    val config: FirebaseAppHelper
) : LinkedHashMap<Any?, Any?>(
    15,
    0.75f,
    true
) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>): Boolean {
        // Drops the least recently accessed entry once a put makes the size 16.
        return size > 15
    }
}
