package app.scaffold

import androidx.activity.BackEventCompat
import androidx.compose.ui.util.lerp

// Stays at zero below the threshold, then maps the remaining progress onto 0.4..1
internal suspend fun PredictiveBackAnimation.fadeInOverlay(value: BackEventCompat) {
	// Progress 0.525 gives halfway, 0.5 of 0.4..1, so 0.7.
	scaleAnimatable.animateTo(
		if (value.progress < 0.05f) 0f else lerp(.4f, 1f, (value.progress - 0.05f) / .95f)
	)
}
