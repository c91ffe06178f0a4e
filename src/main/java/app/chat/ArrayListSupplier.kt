package app.chat

/**
 * mode is ignored; every call returns a fresh list of the fixed entries.
 */
class ArrayListSupplier(
    private val mode: Int,
    private val items: Array<out Screen>,
) : (List<Screen>) -> List<Screen> {
    // The incoming stack is replaced by the fixed entries, whatever the mode.
    override fun invoke(it: List<Screen>): List<Screen> = items.toList()
}
