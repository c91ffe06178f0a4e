/*
 * A shared function object that takes no arguments and always returns false.
 */
package app.theme

class FalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false

    companion object {
        val FALSE_PROVIDER = FalseProvider()
    }
}
