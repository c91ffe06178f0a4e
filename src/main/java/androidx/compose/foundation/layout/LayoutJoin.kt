// Join of the obfuscated size and padding names (androidx.compose.foundation.layout.c_2, a_2) to
// androidx.compose.foundation.layout (GUIDE.md): members that pass straight on. Dp values arrive
// as Floats; bit i of `default` gives parameter i (after the modifier) its default.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** SizeKt */
object c_2 {
    /** Modifier.fillMaxSize(fraction) */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** Modifier.fillMaxWidth(fraction) */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.size(size) */
    @JvmStatic
    fun j(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight) */
    @JvmStatic
    fun m(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, default: Int): Modifier {
        // A defaulted bound becomes Dp.Unspecified, which leaves that side unconstrained. With
        // default = 5 (bits 0 and 2), the min width and max width are unspecified, and the min and
        // max heights keep the passed values.
        fun dp(bit: Int, value: Float) = if (default and (1 shl bit) != 0) Dp.Unspecified else Dp(value)
        // Bits 0 to 3 follow sizeIn's own order: min width, min height, max width, max height.
        return modifier.sizeIn(dp(0, minWidth), dp(1, minHeight), dp(2, maxWidth), dp(3, maxHeight))
    }
}

/** PaddingKt */
object a_2 {
    /** Modifier.padding(paddingValues) */
    @JvmStatic
    fun l(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** Modifier.padding(all) */
    @JvmStatic
    fun m(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** Modifier.padding(horizontal, vertical) */
    @JvmStatic
    fun o(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier {
        // Here a defaulted side becomes 0dp rather than Unspecified. With default = 2 and (8f,
        // 4f), the padding is 8dp horizontally and 0dp vertically.
        fun dp(bit: Int, value: Float) = if (default and (1 shl bit) != 0) Dp(0f) else Dp(value)
        return modifier.padding(horizontal = dp(0, horizontal), vertical = dp(1, vertical))
    }

    /** Modifier.padding(start, top, end, bottom) */
    @JvmStatic
    fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier {
        // Bits 0 to 3 cover start, top, end and bottom. With default = 15, all four sides become
        // 0dp and no padding is added.
        fun dp(bit: Int, value: Float) = if (default and (1 shl bit) != 0) Dp(0f) else Dp(value)
        // Start and end follow the layout direction, so in a right-to-left layout the start
        // padding is applied on the right.
        return modifier.padding(dp(0, start), dp(1, top), dp(2, end), dp(3, bottom))
    }
}
