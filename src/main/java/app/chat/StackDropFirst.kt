/*
 * Pops the last screen, leaving stacks of zero or one entry unchanged.
 */
package app.chat

class StackDropFirst : (List<Screen>) -> List<Screen> {
    override fun invoke(stack: List<Screen>): List<Screen> {
        if (stack.size > 1) {
            return stack.dropLast(1)
        } else {
            return stack
        }
    }
}
