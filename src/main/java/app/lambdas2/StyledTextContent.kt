/*
 * Wraps a call to Text as a two-argument composable lambda, taking the Composer from the first
 * argument and passing the captured text, modifier, style and color.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.chat3.Text
import kotlin.jvm.internal.Lambda

class StyledTextContent(private val text: String, private val modifier: Modifier, private val style: TextStyle, private val color: Long, private val changedFlags: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(x1: Any?, x2: Any?): Any {
        val composer = x1 as Composer
        (x2 as Number).toInt()
        // Setting bit 0 of the changed flags forces the call to run instead of letting it skip.
        Text(text, modifier, style, color, composer, updateChangedFlags(changedFlags or 1))
        return Unit
    }
}
