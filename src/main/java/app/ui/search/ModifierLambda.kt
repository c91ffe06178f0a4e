package app.ui.search

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha as dim

// kind 0 dims a Modifier; kinds 1 and 2 pass an Int through unchanged
internal class ModifierLambda private constructor(private val kind: Int) : Function1<Any?, Any?> {

    companion object {
        val DIM_MODIFIER = ModifierLambda(0)
        val INT_IDENTITY = ModifierLambda(1)
        val INT_IDENTITY_ALT = ModifierLambda(2)
    }

    /**
     * Kind 0 requires a Modifier argument, and the other kinds require a Number; any other
     * argument type throws a cast exception.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> (arg as Modifier).dim(0.4f)
        else -> (arg as Number).toInt()
    }
}
