/*
 * Provides two slot bodies of the message renderer in one class, chosen by mode: the row of a
 * section card, and the sideways-scrolling body of a code block. Both invoke overloads wrap the
 * body in a composable lambda and run it with the caller's composer and changed flags, so the body
 * takes its place at the caller's position.
 */
package app.chat

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cards.CardBadge
import kotlin.jvm.internal.Lambda

/**
 * Composable slots of the message renderer (BorderedSurface), picked by [mode]:
 * 18, a section card's row: the optional badge [first] (a CardBadge) and the text [second];
 * 28, a code block's body: the code [first], scrolling sideways, in a monospace face ([second] is
 * the block's language, which the header shows).
 * Row content is called with its RowScope; the code body without one. The arity a Lambda reports
 * (3 for the row, else 2) is what Kotlin's casts to a function type check, so each mode is the
 * one its caller takes.
 */
@Suppress("UNCHECKED_CAST")
class SlotContentLambda(private val mode: Int, private val first: Any?, private val second: Any?) :
    Lambda<Unit>(if (mode == 18) 3 else 2), (Composer, Int) -> Unit, (RowScope, Composer, Int) -> Unit {

    /**
     * This overload is called without a row scope. Mode 18 therefore draws the section inside its
     * own Row, keeping the badge and the text side by side and centred vertically.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            when (mode) {
                18 -> Row(verticalAlignment = Alignment.CenterVertically) { Section() }
                else -> Code()
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * This overload is called from a row slot, so Section draws its badge and text straight into
     * the caller's row.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            when (mode) {
                18 -> Section()
                else -> Code()
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Section() {
        // A null badge leaves only the text. For example, CardBadge("New") with "Details" draws a
        // small semi-bold "New", then "Details".
        val badge = first as CardBadge?
        if (badge != null) {
            Text(badge.label, fontWeight = FontWeight.SemiBold, fontSize = 12.sp)
        }
        Text(second as String)
    }

    @Composable
    private fun Code() {
        // The scroll state is remembered, so the horizontal offset survives recomposition.
        Row(
            Modifier.horizontalScroll(rememberScrollState()).padding(12.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            // softWrap set to false keeps each line whole. Lines wider than the block then scroll
            // instead of wrapping.
            Text(first as String, fontFamily = FontFamily.Monospace, fontSize = 13.sp, softWrap = false)
        }
    }
}
