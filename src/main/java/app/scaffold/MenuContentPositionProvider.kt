/*
 * Positions a popup menu beside its anchor. It tries candidate x and y offsets in order and keeps
 * the first one that lies fully inside the window.
 */
package app.scaffold

import androidx.compose.ui.unit.Density
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

data class MenuContentPositionProvider(
	private val density: Density,
	private val alignment: Alignment.Horizontal = Alignment.End,
) : PopupPositionProvider {
	override fun calculatePosition(
		anchorBounds: IntRect,
		windowSize: IntSize,
		layoutDirection: LayoutDirection,
		popupContentSize: IntSize,
	): IntOffset {
		val contentWidth = popupContentSize.width
		
		// x position
		val rightX = anchorBounds.right - contentWidth
		val leftX = anchorBounds.left
		val centerX = anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2
		
		// Fallback logic if desired alignment doesn't fit
		val xPreferences = when (alignment) {
			Alignment.Start -> listOf(
				leftX, 
				rightX, // try right
				if (leftX < 0) 0 else windowSize.width - contentWidth // fallback inside start
			)
			Alignment.End -> listOf(
				rightX, 
				leftX, // try left
				if (anchorBounds.right > windowSize.width) windowSize.width - contentWidth else 0 // fallback inside end
			)
			else -> listOf(centerX)
		}
		
		// The first candidate with x >= 0 and x + width <= window width wins, and if none fits,
		// rightX is used even though it overflows. Example: anchor right 300, width 200, window
		// 1080 gives rightX 100, which fits.
		val finalX = xPreferences.firstOrNull { it >= 0 && it + contentWidth <= windowSize.width } ?: rightX
		
		// y position
		val topY = anchorBounds.top
		
		val yPreferences = listOf(
			maxOf(anchorBounds.bottom, 0),
			topY - popupContentSize.height,
			topY - popupContentSize.height / 2,
			windowSize.height - popupContentSize.height
		)
		
		// The candidates are below the anchor, fully above it, half over its top, then flush with
		// the window bottom. If none fits, the popup is placed fully above the anchor.
		val finalY = yPreferences.firstOrNull { it >= 0 && it + popupContentSize.height <= windowSize.height } ?: (topY - popupContentSize.height)
		
		return IntOffset(finalX, finalY)
	}
}
