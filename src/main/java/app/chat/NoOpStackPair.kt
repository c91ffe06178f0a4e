/*
 * A callback over a new and an old stack that returns nothing; mode 0 reads both sizes and
 * discards them.
 */
package app.chat

class NoOpStackPair(private val mode: Int) : (List<Screen>, List<Screen>) -> Unit {

    override fun invoke(newStack: List<Screen>, oldStack: List<Screen>) {
        when (mode) {
            0 -> {
                newStack.size
                oldStack.size
            }
            else -> Unit
        }
    }
}
