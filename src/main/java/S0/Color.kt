// Join of the obfuscated Color name (S0.s_2) to androidx.compose.ui.graphics.Color (GUIDE.md).
package S0

import androidx.compose.ui.graphics.Color

typealias s_2 = Color

/** Color.value, as the packed Long the lowered code passes around */
val Color.a_3: Long get() = value.toLong()

/** A boxed Color for Java callers (the lowered `new s_2(value)`), which can't call the value class's constructor */
fun box(value: Long): Any = Color(value.toULong())

/** The packed Long of a boxed Color, for Java callers (the lowered `((s_2) x).a_3`) */
fun unbox(color: Any?): Long = (color as Color).value.toLong()
