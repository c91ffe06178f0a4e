// Join of the obfuscated geometry names (R0.*) to androidx.compose.ui.geometry (GUIDE.md):
// typealiases and members that pass straight on. The lowered code passes Offset and Size packed
// (Long); the companion members take them so.
package R0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/**
 * Short names for the geometry types; each alias is the library type itself.
 */
typealias b_2 = Offset
/**
 * Size, like Offset, is carried as one Long; the helpers below rebuild it to read a side, e.g.
 * Size.d on the Long of Size(10f, 20f) gives 10f and Size.b gives 20f.
 */
typealias e_2 = Size
/**
 * Rect holds four separate Floats rather than one Long, so no packed helpers follow for it.
 */
typealias c_2 = Rect

/** Offset.packedValue */
val Offset.a: Long get() = packedValue

/** Size.packedValue */
val Size.a: Long get() = packedValue

/** Offset.equals on packed offsets */
fun Offset.Companion.d(offset: Long, other: Long): Boolean = Offset(offset) == Offset(other)

/** Offset.x of a packed offset */
fun Offset.Companion.f(offset: Long): Float = Offset(offset).x

/** Offset.y of a packed offset */
fun Offset.Companion.g(offset: Long): Float = Offset(offset).y

/** Offset.toString of a packed offset */
fun Offset.Companion.k(offset: Long): String = Offset(offset).toString()

/** Size.height of a packed size */
fun Size.Companion.b(size: Long): Float = Size(size).height

/** Size.width of a packed size */
fun Size.Companion.d(size: Long): Float = Size(size).width
