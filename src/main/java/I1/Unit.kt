// Join of the obfuscated unit names (I1.*) to androidx.compose.ui.unit (GUIDE.md): typealiases, and
// Constraints' getters on packed constraints (Long), as the lowered code calls them.
package I1

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Short names for the unit types; each alias is the library type itself, so values pass between
 * the two names with no conversion.
 */
typealias c_2 = Density
typealias f_2 = Dp
typealias m_2 = LayoutDirection
/**
 * The getters below take the packed Long of a Constraints and rebuild the value class from it to
 * read one property, e.g. the Long of Constraints.fixed(100, 50) gives f true, e true and h 100,
 * while a Constraints with minWidth 0 and maxWidth 100 gives f false.
 */
typealias a_2 = Constraints

/** Constraints.hasBoundedWidth */
fun Constraints.Companion.d(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
/** Constraints.hasFixedHeight */
fun Constraints.Companion.e(constraints: Long): Boolean = Constraints(constraints).hasFixedHeight
/** Constraints.hasFixedWidth */
fun Constraints.Companion.f(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth
/** Constraints.maxHeight */
fun Constraints.Companion.g(constraints: Long): Int = Constraints(constraints).maxHeight
/** Constraints.maxWidth */
fun Constraints.Companion.h(constraints: Long): Int = Constraints(constraints).maxWidth
/** Constraints.minHeight */
fun Constraints.Companion.i(constraints: Long): Int = Constraints(constraints).minHeight
/** Constraints.minWidth */
fun Constraints.Companion.j(constraints: Long): Int = Constraints(constraints).minWidth
/** Constraints.isZero */
fun Constraints.Companion.k(constraints: Long): Boolean = Constraints(constraints).isZero
