/*
 * Shared zero-argument callback whose invoke does nothing and returns Unit.
 */
package app.expandable

object NoOpAction : () -> Unit {
    override fun invoke() {
        Unit
    }
}
