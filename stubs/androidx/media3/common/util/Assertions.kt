// Stands for androidx.media3.common.util.Assertions (media3, not served): the members the app calls.
package androidx.media3.common.util

object Assertions {
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }
}
