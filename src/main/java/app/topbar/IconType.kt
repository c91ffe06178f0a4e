/*
 * Builds the app bar icons from path strings into 24 dp vectors and keeps them in a map by name.
 * IconSlot draws one through material3's Icon, which tints it with the current content colour.
 */
package app.topbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** A named icon of the app bars and their menus, as vector art. */
class IconType(val name: String, val vector: ImageVector) {
    /**
     * The map is built once, when the companion first loads. A repeated name would keep only the
     * last icon, and an unknown name looks up null.
     */
    companion object {
        /**
         * Each icon uses a 24 by 24 viewport matching its 24 dp size, so one path unit is one dp;
         * Icon's tint replaces the black fill.
         */
        private fun icon(name: String, pathData: String) = IconType(
            name,
            ImageVector.Builder(name = name, defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
                .addPath(addPathNodes(pathData), fill = SolidColor(Color.Black))
                .build(),
        )

        /** The icons by the names the app bars look them up with; the app icon is plain placeholder art. */
        val vectors: Map<String, IconType> = listOf(
            icon("appIcon", "M12,2A10,10 0,1 1,12 22A10,10 0,1 1,12 2z"),
            icon("back", "M20,11H7.83l5.59,-5.59L12,4l-8,8 8,8 1.41,-1.41L7.83,13H20v-2z"),
            icon("close", "M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z"),
            icon("overflowButton", "M12,8c1.1,0 2,-0.9 2,-2s-0.9,-2 -2,-2 -2,0.9 -2,2 0.9,2 2,2zM12,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2zM12,16c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2z"),
        ).associateBy { it.name }
    }
}

/** Draws [icon] in the current content colour. */
@Composable
fun IconSlot(icon: IconType, contentDescription: String? = null) {
    IconSlot(icon.vector, contentDescription)
}

/** Draws [imageVector] in the current content colour. */
@Composable
fun IconSlot(imageVector: ImageVector, contentDescription: String?) {
    Icon(imageVector = imageVector, contentDescription = contentDescription)
}
