package app.grok2

/**
 * Stack transformer for a [Login] configuration.
 *
 * Mode 1 removes every [Login] entry and puts [config] on top; any other mode puts [config] on top
 * unless it already is the top entry.
 */
class StackFilter(
    private val config: Login,
    private val mode: Int,
) : (List<Config>) -> List<Config> {
    override fun invoke(stack: List<Config>): List<Config> {
        when (mode) {
            0 -> {
                // last() throws NoSuchElementException on an empty stack. Comparison uses
                // data-class equality, so an equal Login already on top is not pushed twice.
                val top = stack.last()
                return if (top != config) stack + config else stack
            }
            1 -> {
                val filtered = ArrayList<Config>()
                for (element in stack) {
                    // The exact class is compared, so a subclass of Login would be kept.
                    if (element.javaClass == Login::class.java) {
                        continue
                    }
                    filtered.add(element)
                }
                // The new config always ends up as the single Login entry, on top.
                return filtered + config
            }
            else -> {
                val top = stack.last()
                return if (top != config) stack + config else stack
            }
        }
    }
}
