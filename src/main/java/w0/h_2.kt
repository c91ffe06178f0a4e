// Join of the obfuscated material3 AlertDialog layout constants (w0.h_2, AlertDialogKt: the
// dialog's minimum and maximum width, then its paddings) to androidx.compose.material3 (GUIDE.md).
// Settled from the callers: a_2.l(modifier, g) pads a title Box that is aligned Start without an
// icon and CenterHorizontally with one, as AlertDialog's title is. The constants are private in
// the library, so each member reads the library's own field.
package w0

import androidx.compose.foundation.layout.PaddingValues

/**
 * Holds AlertDialog's title padding, read once when the object is first used.
 */
object h_2 {
    /**
     * Reads a private static field through reflection: getDeclaredField finds it, isAccessible
     * lifts the private check, and get(null) reads it because a static field needs no instance. A
     * missing class or field throws while the object initializes.
     */
    private fun constant(name: String): Any =
        Class.forName("androidx.compose.material3.AlertDialogKt").getDeclaredField(name).apply { isAccessible = true }.get(null)

    /** TitlePadding */
    @JvmField
    val g: PaddingValues = constant("TitlePadding") as PaddingValues
}
