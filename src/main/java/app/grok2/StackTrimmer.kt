/*
 * Pops the top entry of a navigation stack but never empties it. The six modes run identical
 * bodies, and the companion holds one shared instance per mode.
 */
package app.grok2

/**
 * Stack transformer that drops the top entry as long as more than one entry is left.
 */
class StackTrimmer(private val mode: Int) : (List<Any>) -> List<Any> {
    /**
     * For example, [A, B, C] becomes [A, B], while [A] and an empty list come back unchanged, so a
     * stack that had at least one entry keeps one.
     */
    override fun invoke(stack: List<Any>): List<Any> {
        when (mode) {
            0 -> {
                val trimmable = if (stack.size > 1) stack else null
                return if (trimmable != null) trimmable.dropLast(1) else stack
            }
            1 -> {
                val trimmable = if (stack.size > 1) stack else null
                return if (trimmable != null) trimmable.dropLast(1) else stack
            }
            2 -> {
                val trimmable = if (stack.size > 1) stack else null
                return if (trimmable != null) trimmable.dropLast(1) else stack
            }
            3 -> {
                val trimmable = if (stack.size > 1) stack else null
                return if (trimmable != null) trimmable.dropLast(1) else stack
            }
            4 -> {
                val trimmable = if (stack.size > 1) stack else null
                return if (trimmable != null) trimmable.dropLast(1) else stack
            }
            else -> {
                val trimmable = if (stack.size > 1) stack else null
                return if (trimmable != null) trimmable.dropLast(1) else stack
            }
        }
    }

    /**
     * The instances hold no state beyond mode, so they can be shared, and whichever one is passed,
     * the result for a given stack is the same.
     */
    companion object {
        @JvmField
        val TRIM_0: StackTrimmer = StackTrimmer(0)

        @JvmField
        val TRIM_1: StackTrimmer = StackTrimmer(1)

        @JvmField
        val TRIM_2: StackTrimmer = StackTrimmer(2)

        @JvmField
        val TRIM_3: StackTrimmer = StackTrimmer(3)

        @JvmField
        val TRIM_4: StackTrimmer = StackTrimmer(4)

        @JvmField
        val TRIM_5: StackTrimmer = StackTrimmer(5)
    }

}
