/*
 * Builds a graphics-layer block. Kind 0 applies the exit layer with reversed corner progress, and
 * any other kind applies the enter layer.
 */
package app.scaffold

import androidx.compose.ui.graphics.GraphicsLayerScope

internal fun PredictiveBackAnimation.cornersLayer(corners: LayoutCorners, kind: Int): GraphicsLayerScope.() -> Unit = {
	when (kind) {
		0 -> applyExitLayer(this, corners.sizeLambda(0))
		else -> applyEnterLayer(this, corners.sizeLambda(1))
	}
}
