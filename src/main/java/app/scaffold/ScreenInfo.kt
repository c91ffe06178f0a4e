/*
 * Screen corner radii together with the screen's integer width and height.
 */
package app.scaffold

data class ScreenInfo(val cornerRadii: CornerRadii, val width: Int, val height: Int)
