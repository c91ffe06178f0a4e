package app.scaffold

// Kind 0 counts the progress from the end, any other kind from the start
internal fun LayoutCorners.sizeLambda(kind: Int) = { progress: Float, _: Any? ->
	when (kind) {
		// Progress 0.3 becomes 0.7, so corners run in reverse.
		0 -> cornersAtProgress(this, 1f - progress)
		else -> cornersAtProgress(this, progress)
	}
}
