package app.chat

/**
 * Moves [filter] to the top of the stack, dropping every entry of the same class.
 */
class StackFilterByClass(
    private val filter: Screen,
    private val mode: Int,
) : (List<Screen>) -> List<Screen> {
    /**
     * Both modes give the same result: class matches are removed, then filter is appended last.
     * Example: stack [A1, B, A2] with filter A3 becomes [B, A3].
     */
    override fun invoke(stack: List<Screen>): List<Screen> = when (mode) {
        0 -> stack.filterNot { it.javaClass == filter.javaClass } + filter
        else -> stack.filterNot { it.javaClass == filter.javaClass } + filter
    }
}
