// Join of the obfuscated Color name (S0.s_2) to androidx.compose.ui.graphics.Color (GUIDE.md).
package S0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb

/**
 * Color under the short name. A Color is a value class over a ULong, and the functions here carry
 * those same 64 bits as a signed Long: toULong and toLong reinterpret the bits without changing
 * them, so any round trip gives back the same color and equality compares the bits. The packed
 * Long is not an ARGB value; P.c and P.d turn ARGB into it and P.J turns it back, e.g.
 * P.J(P.c(0xFF00FF00.toInt())) gives 0xFF00FF00 as an Int. unbox fails with an exception on null
 * or on anything that is not a Color.
 */
typealias s_2 = Color

/** The lowered `new s_2(value)`: a Color from its packed Long */
fun s_2(value: Long): Color = Color(value.toULong())

/** Color.value, as the packed Long the lowered code passes around */
val Color.a_3: Long get() = value.toLong()

/** A boxed Color for Java callers (the lowered `new s_2(value)`), which can't call the value class's constructor */
fun box(value: Long): Any = Color(value.toULong())

/** The packed Long of a boxed Color, for Java callers (the lowered `((s_2) x).a_3`) */
fun unbox(color: Any?): Long = (color as Color).value.toLong()

/** Color.Transparent, packed */
val Color.Companion.j: Long get() = Transparent.value.toLong()

/** Color.Unspecified, packed */
val Color.Companion.k: Long get() = Unspecified.value.toLong()

/** Color.copy(alpha = alpha) on a packed color */
fun Color.Companion.b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color equality on packed colors (the lowered equals-impl0) */
fun Color.Companion.c(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())

/** Top-level color functions (ColorKt) */
object P {
    /** Color(argb: Long), packed */
    @JvmStatic
    fun d(color: Long): Long = Color(color).value.toLong()

    /** Color(argb: Int), packed */
    @JvmStatic
    fun c(color: Int): Long = Color(color).value.toLong()

    /** Color.toArgb() of a packed color */
    @JvmStatic
    fun J(color: Long): Int = Color(color.toULong()).toArgb()

    /** Color(red, green, blue, alpha, colorSpace), packed */
    @JvmStatic
    fun b(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(red, green, blue, alpha, colorSpace).value.toLong()

    /** Color.compositeOver(background) on packed colors */
    @JvmStatic
    fun l(color: Long, background: Long): Long =
        Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
