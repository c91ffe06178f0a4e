// Join of the obfuscated composable-lambda names (H0.*) to androidx.compose.runtime.internal
// (GUIDE.md): typealias and members that pass straight on.
package H0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * ComposableLambda under the short name, so code that uses d_2 as a type gets the runtime's class
 * itself.
 */
typealias d_2 = ComposableLambda

/** ComposableLambdaImpl(key, tracked, block): composableLambdaInstance */
fun d_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

/**
 * e always passes tracked = true, so composableLambda keeps the instance in composition under key
 * and later calls update its block instead of making a new lambda.
 */
object e_2 {
    /** composableLambda(composer, key, tracked = true, block) */
    @JvmStatic
    fun e(key: Int, composer: Composer, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
