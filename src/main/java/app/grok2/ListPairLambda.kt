package app.grok2

// Completion callback for stack navigation; some variants only read the stack sizes.
internal class ListPairLambda(private val variant: Int) : Function2<List<*>, List<*>, Unit> {
    override fun invoke(newStack: List<*>, oldStack: List<*>) {
        // Each variant does nothing, or only reads both stack sizes; no variant changes either
        // stack.
        when (variant) {
            0 -> {}
            1 -> {}
            2 -> { newStack.size; oldStack.size }
            3 -> { newStack.size; oldStack.size }
            4 -> { newStack.size; oldStack.size }
            5 -> {}
            6 -> {}
            8 -> {}
            else -> { newStack.size; oldStack.size }
        }
    }
}
