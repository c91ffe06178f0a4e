/*
 * Composer call sequences that many composables share, which must run during composition, and the
 * text of a range-check message: g(5, 3, "index ", " of ") gives "index 5 of 3".
 */
package A1

import androidx.compose.runtime.Composer

/** Code sequences that the build moved out of many composables into one place (R8 outlining). */
object r_2 {
    /** Records a new compound key hash and applies it to the current node. */
    @JvmStatic
    fun <T> s(key: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(key)
        composer.apply(value, block)
    }

    /** Ends the current group (the node's, when isNode), starts a replace group and reads its remembered value. */
    @JvmStatic
    fun f(composer: Composer, isNode: Boolean, key: Int): Any? {
        // The caller must have opened the matching kind of group, node or replace, or the
        // composer's group stack goes out of balance.
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** "$first$a$second$b", the message of a range check. */
    @JvmStatic
    fun g(a: Int, b: Int, first: String, second: String): String = first + a + second + b
}
