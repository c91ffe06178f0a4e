package app.scaffold

import androidx.activity.BackEventCompat

// Follows the gesture progress below the threshold, otherwise shows the overlay fully
internal suspend fun PredictiveBackAnimation.showOverlay(value: BackEventCompat) {
	// Under 5% progress the value follows the gesture; from 5% on it jumps straight to 1.
	progressAnimatable.animateTo(
		if (value.progress < 0.05f) value.progress else 1f
	)
}
