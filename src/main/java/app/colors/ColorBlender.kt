/*
 * A JVM static entry point that hands its four arguments unchanged to
 * app.utils.selectColorByTheme.
 */
package app.colors

import androidx.compose.runtime.Composer

object ColorBlender {
    /** app.utils.selectColorByTheme: the packed colour of the current theme mode among the three. */
    @JvmStatic
    fun selectColorByTheme(lightValue: Long, darkValue: Long, mixedValue: Long, composer: Composer): Long =
        app.utils.selectColorByTheme(lightValue, darkValue, mixedValue, composer)
}
