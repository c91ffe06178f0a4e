// Join of the obfuscated Modifier names (L0.*) to androidx.compose.ui (GUIDE.md): typealias and
// members that pass straight on.
package L0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/**
 * Modifier under the short name; o_2.m below is the Modifier companion itself, the empty chain
 * that other modifiers are built on.
 */
typealias q_2 = Modifier

/** Modifier.Companion */
object o_2 {
    /** the empty Modifier */
    @JvmField val m: Modifier = Modifier
}

/**
 * d resolves the composed modifiers in the chain against the given composer, so it must be called
 * during composition with that same composer.
 */
object a_2 {
    /** materializeModifier(composer, modifier) */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** Alignment.Companion, its alignments in declaration order */
object c_2 {
    /**
     * Each field holds the library's own Alignment object, so == or an identity check against
     * Alignment.TopStart and the rest gives true.
     */
    @JvmField val m = Alignment.TopStart
    @JvmField val n = Alignment.TopCenter
    @JvmField val o = Alignment.TopEnd
    @JvmField val p = Alignment.CenterStart
    @JvmField val q = Alignment.Center
    @JvmField val r = Alignment.CenterEnd
    @JvmField val s = Alignment.BottomStart
    @JvmField val t = Alignment.BottomCenter
    @JvmField val u = Alignment.BottomEnd
    /**
     * From here the fields are one-axis alignments: v to x are Alignment.Vertical and y to A are
     * Alignment.Horizontal, so each fits only parameters of its own kind, unlike m to u.
     */
    @JvmField val v = Alignment.Top
    @JvmField val w = Alignment.CenterVertically
    @JvmField val x = Alignment.Bottom
    @JvmField val y = Alignment.Start
    @JvmField val z = Alignment.CenterHorizontally
    @JvmField val A = Alignment.End
}
