/*
 * Ignores the stack it is given and returns configs as a new list: [A, B] with configs [C] becomes
 * [C].
 */
package app.routing

/**
 * Stack transformer that replaces the whole stack with [configs] (the stack navigation's
 * replaceAll); [variant] tells the merged lambdas apart.
 */
class ConfigsTransformer<C : Any>(private val variant: Int, private val configs: Array<out C>) : (List<C>) -> List<C> {
    override fun invoke(stack: List<C>): List<C> = configs.toList()
}
