/*
 * A suspending two-argument function object used as the transform of a combine of two flows.
 */
package transforms

/**
 * The transform of a combine of two flows, chosen by [kind]. Kind 3 (the history search screen,
 * app.banner.BannerComponent) combines the search state with the chat controller's state: the
 * screen shows the search state, and the chat state only makes it emit again when the open
 * conversation changes.
 */
class CombineTransform(
    private val kind: Int,
    private val captured: Any?,
) : suspend (Any?, Any?) -> Any? {
    /**
     * Any kind other than 3 throws IllegalStateException when invoked, not when constructed.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            // Returns the first value unchanged and ignores the second, so an emission from the
            // second flow only re-emits the current first value.
            3 -> first
            else -> error("CombineTransform kind $kind is not used in this build")
        }
}
