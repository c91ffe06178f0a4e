// Stands for androidx.core.graphics.ColorUtils (androidx core, not served): the members the app
// calls, with the same arithmetic on packed ARGB ints.
package androidx.core.graphics

import android.graphics.Color
import kotlin.math.pow

object ColorUtils {
    /** Relative luminance (0 for black, 1 for white), the Y of the color in CIE XYZ. */
    @JvmStatic
    fun calculateLuminance(color: Int): Double {
        fun linear(channel: Int): Double {
            val c = channel / 255.0
            return if (c < 0.04045) c / 12.92 else ((c + 0.055) / 1.055).pow(2.4)
        }
        return 0.2126 * linear(Color.red(color)) + 0.7152 * linear(Color.green(color)) + 0.0722 * linear(Color.blue(color))
    }

    /** The color with its alpha replaced by [alpha] (0 to 255). */
    @JvmStatic
    fun setAlphaComponent(color: Int, alpha: Int): Int {
        require(alpha in 0..255) { "alpha must be between 0 and 255." }
        return (color and 0x00ffffff) or (alpha shl 24)
    }

    /** [foreground] drawn over [background] (source-over). */
    @JvmStatic
    fun compositeColors(foreground: Int, background: Int): Int {
        val bgAlpha = Color.alpha(background)
        val fgAlpha = Color.alpha(foreground)
        val a = 0xff - (0xff - bgAlpha) * (0xff - fgAlpha) / 0xff
        fun component(fg: Int, bg: Int): Int =
            if (a == 0) 0 else (0xff * fg * fgAlpha + bg * bgAlpha * (0xff - fgAlpha)) / (a * 0xff)
        return Color.argb(
            a,
            component(Color.red(foreground), Color.red(background)),
            component(Color.green(foreground), Color.green(background)),
            component(Color.blue(foreground), Color.blue(background)),
        )
    }
}
