/*
 * Returns a modifier extension that adds a graphics layer from cornersLayer. It passes kind 0
 * through and maps any other kind to 1.
 */
package app.scaffold

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

internal fun PredictiveBackAnimation.layoutCornersModifier(kind: Int): Modifier.(LayoutCorners) -> Modifier = { corners ->
	when (kind) {
		0 -> graphicsLayer(cornersLayer(corners, 0))
		else -> graphicsLayer(cornersLayer(corners, 1))
	}
}
