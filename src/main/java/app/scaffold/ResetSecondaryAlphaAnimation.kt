/*
 * Animates the enter animatable back to zero, suspending until it finishes.
 */
package app.scaffold

internal suspend fun PredictiveBackAnimation.resetSecondaryAlpha() {
	enterAnimatable.animateTo(0f)
}
