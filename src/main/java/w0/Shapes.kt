/*
 * Gives short names to material3's Shapes type, three of its shape slots and its LocalShapes
 * composition local, each reading straight through to the library. The file-wide suppression lets
 * the code reach the internal LocalShapes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Join of the obfuscated material3 shape names (w0.X1_2, w0.Y1_2) to androidx.compose.material3
// (GUIDE.md): typealias and members that pass straight on.
package w0

import androidx.compose.material3.Shapes
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Shape

typealias X1_2 = Shapes

/** Shapes.medium */
val Shapes.c: Shape get() = medium

/** Shapes.large */
val Shapes.d: Shape get() = large

/** Shapes.extraLarge */
val Shapes.e: Shape get() = extraLarge

/** ShapesKt */
object Y1_2 {
    /** LocalShapes */
    @JvmField
    val a: ProvidableCompositionLocal<Shapes> = androidx.compose.material3.LocalShapes
}
