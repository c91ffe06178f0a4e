package x5

import androidx.compose.runtime.Composer

object e_2 {
    /** app.utils.selectColorByTheme: the packed colour of the current theme mode among the three. */
    @JvmStatic
    fun l(lightValue: Long, darkValue: Long, mixedValue: Long, composer: Composer): Long =
        app.utils.selectColorByTheme(lightValue, darkValue, mixedValue, composer)
}
