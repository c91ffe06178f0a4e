/*
 * Supplies a value chosen by an integer kind. Kind 0 throws, kind 1 builds a FontFamily from five
 * AppFonts values, kinds 2 to 6 each build one Font, and any other kind returns a new
 * DockDefaults. The companion keeps one shared instance for each kind from 0 to 7.
 */
package app.docker

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.R
import dock.DockDefaults

class DockerLocalFactory(val kind: Int): () -> Any {
    /**
     * Nothing is cached, so every call builds a new object; for example, calling kind 1 twice
     * builds two FontFamily instances.
     */
    override fun invoke(): Any =
        when (this.kind) {
            // error throws IllegalStateException with this message, so kind 0 fails on every call.
            0 -> error("ContentDocker was not provided")
            // Each AppFonts value is cast to Font, so a value of any other type throws
            // ClassCastException.
            1 -> FontFamily(
                listOf(
                    AppFonts.first.value as Font,
                    AppFonts.second.value as Font,
                    AppFonts.third.value as Font,
                    AppFonts.fourth.value as Font,
                    AppFonts.fifth.value as Font
                )
            )
            // Kinds 2 to 6 each pair a resource id with a FontWeight value; kinds 2 and 3 share an id.
            2 -> Font(R.font.app_font_bold, FontWeight.Bold)
            3 -> Font(R.font.app_font_bold, FontWeight.ExtraBold)
            4 -> Font(R.font.app_font_light, FontWeight.Light)
            5 -> Font(R.font.app_font_medium, FontWeight.Medium)
            6 -> Font(R.font.app_font_regular, FontWeight.Normal)
            else -> DockDefaults()
        }

    /**
     * FIRST_ICON to FIFTH_ICON map to kinds 2 to 6 and so return Font objects, while SIXTH_ICON
     * (kind 7) falls to the else branch and returns DockDefaults.
     */
    companion object {
        @JvmField
        val ERROR_FACTORY = DockerLocalFactory(0)
        @JvmField
        val DOCKER_FACTORY = DockerLocalFactory(1)
        @JvmField
        val FIRST_ICON = DockerLocalFactory(2)
        @JvmField
        val SECOND_ICON = DockerLocalFactory(3)
        @JvmField
        val THIRD_ICON = DockerLocalFactory(4)
        @JvmField
        val FOURTH_ICON = DockerLocalFactory(5)
        @JvmField
        val FIFTH_ICON = DockerLocalFactory(6)
        @JvmField
        val SIXTH_ICON = DockerLocalFactory(7)
    }
}
