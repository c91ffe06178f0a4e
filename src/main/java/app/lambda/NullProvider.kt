package app.lambda

/**
 * A lambda that always returns null.
 */
object NullProvider: () -> Any? {
    /**
     * Shared singleton, so every caller gets the same instance and no allocation.
     */
    override fun invoke(): Any? = null
}
