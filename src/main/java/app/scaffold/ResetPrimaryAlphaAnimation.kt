/*
 * Animates the progress animatable back to zero, suspending until it finishes.
 */
package app.scaffold

internal suspend fun PredictiveBackAnimation.resetPrimaryAlpha() {
	progressAnimatable.animateTo(0f)
}
