package app.ui.common

/**
 * An icon for IconWithLabel: a drawable resource, and whether it is mirrored in right-to-left
 * layouts on its own.
 */
data class IconPainter(val resId: Int, val autoMirrored: Boolean)
