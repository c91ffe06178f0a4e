/*
 * Appends config as the new top, returning a new list: [A, B] becomes [A, B, config].
 */
package app.stack

/**
 * Stack transformer that pushes [config] on top of the stack (the stack navigation's push);
 * [variant] tells the merged lambdas apart.
 */
class ConfigTransformer<C : Any>(private val variant: Int, private val config: C) : (List<C>) -> List<C> {
    override fun invoke(stack: List<C>): List<C> = stack + config
}
