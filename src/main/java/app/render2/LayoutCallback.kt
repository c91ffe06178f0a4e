/*
 * Kind 0 wraps the cursor state in a ComposeAccess; any other kind refreshes it and returns Unit.
 * The argument is unused.
 */
package app.render2

class LayoutCallback(
    val state: CursorState,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> ComposeAccess(13, state)
            else -> {
                state.refresh()
                Unit
            }
        }
    }
}
