package app.palette

/**
 * Shared no-op callback for places that require a function but have nothing to run.
 */
object EmptyCallback : () -> Unit {
    override fun invoke() {
        // No operation - intentionally empty
    }
}
