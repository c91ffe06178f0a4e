/*
 * Renders ThemeUtils.provideTheme in a Compose scene and records what it provides: the colors,
 * plus the breakpoint and tier for the configured smallest width. After the given colors change
 * and the scene renders again, the content must see the same ThemeColors object carrying the new
 * values.
 */
package app.theme2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Density
import app.docker.CornerRadii
import app.docker.ScreenBreakpoint
import app.docker.ScreenTier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * provideTheme, as the screens get their theme: the content reads the colors, the breakpoint and
 * tier picked from the smallest screen width, and a new ThemeColors given later is copied into
 * the first instance, so readers keep one object and see the new values.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application::class, qualifiers = "sw700dp")
class ThemeUtilsTest {
    /**
     * Builds ThemeColors with the chosen primary and theme mode. The other colors are distinct
     * fixed values, each packed in the upper 32 bits of a Long the way Compose packs its sRGB
     * colors.
     */
    private fun colors(primary: Long, variant: CornerRadii) =
        ThemeColors(primary, 2L shl 32, 3L shl 32, 4L shl 32, 5L shl 32, 6L shl 32, 7L shl 32, 8L shl 32, 9L shl 32,
            10L shl 32, 11L shl 32, 12L shl 32, 13L shl 32, variant, 0)

    @Test
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun provideThemeGivesColorsAndBreakpointAndUpdatesInPlace() {
        val given = mutableStateOf(colors(0xFF112233L shl 32, CornerRadii.STANDARD))
        val read = ArrayList<ThemeColors>()
        var breakpoint: ScreenBreakpoint? = null
        var tier: ScreenTier? = null
        // The content records every ThemeColors it reads, so the first read can be compared with
        // the last one after the update.
        val content = composableLambdaInstance(1, true) { composer: Composer, _: Int ->
            read.add(composer.consume(ThemeUtils.primaryProvider))
            breakpoint = composer.consume(ThemeUtils.secondaryProvider)
            tier = composer.consume(ThemeUtils.tertiaryProvider)
            read.last().primary.value
        }
        val scene = ImageComposeScene(100, 100, Density(1f)) {
            // LocalConfiguration's default is computed once per class loader; give this test's own
            CompositionLocalProvider(LocalConfiguration provides RuntimeEnvironment.getApplication().resources.configuration) {
                ThemeUtils.provideTheme(given.value, content, currentComposer, 0)
            }
        }
        // The first composition reads the colors, breakpoint and tier.
        scene.render()
        // smallest width 700dp: the last breakpoint at or under it
        assertEquals(ScreenBreakpoint.MEDIUM, breakpoint)
        // sw700dp gives the MEDIUM breakpoint and the TABLET tier.
        assertEquals(ScreenTier.TABLET, tier)
        val first = read.last()
        // A new ThemeColors, with another primary and theme mode, replaces the given state.
        given.value = colors(0xFF445566L shl 32, CornerRadii.LIGHTS_OUT)
        scene.render()
        scene.close()
        // The content still holds the first object, now with the new primary and theme mode, so
        // provideTheme copied into it rather than handing out a new one.
        assertSame(first, read.last())
        assertEquals(0xFF445566L shl 32, first.primaryValue)
        assertEquals(CornerRadii.LIGHTS_OUT, first.themeMode)
    }
}
