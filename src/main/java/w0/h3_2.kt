// Join of material3's Text under its obfuscated name (w0.h3_2.b), called in lowered form with an
// explicit Composer, the changed flags and a defaults mask (GUIDE.md, reference/Bridge.kt): each
// parameter whose bit is set in `default` takes Text's own default; colours and text units arrive
// packed in Longs, as the lowered code holds them.
package w0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Runs material3 Text from a flat argument list. Colours and text units come as packed Longs and
 * overflow as an Int, and the caller's Composer and changed flags are passed through.
 */
object h3_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        // Tests one bit of the defaults mask; bit n stands for the parameter at position n, with
        // text at 0. For example, default = 6 sets bits 1 and 2, so modifier and color take Text's
        // defaults and every other argument is used as given.
        fun d(bit: Int) = default and (1 shl bit) != 0
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (d(1)) Modifier else modifier ?: Modifier,
                color = if (d(2)) Color.Unspecified else Color(color.toULong()),
                fontSize = if (d(3)) TextUnit.Unspecified else textUnit(fontSize),
                fontStyle = if (d(4)) null else fontStyle,
                fontWeight = if (d(5)) null else fontWeight,
                fontFamily = if (d(6)) null else fontFamily,
                letterSpacing = if (d(7)) TextUnit.Unspecified else textUnit(letterSpacing),
                textDecoration = if (d(8)) null else textDecoration,
                textAlign = if (d(9)) null else textAlign,
                lineHeight = if (d(10)) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (d(11)) TextOverflow.Clip else overflowOf(overflow),
                softWrap = if (d(12)) true else softWrap,
                maxLines = if (d(13)) Int.MAX_VALUE else maxLines,
                minLines = if (d(14)) 1 else minLines,
                onTextLayout = if (d(15)) null else onTextLayout,
                style = if (d(16)) LocalTextStyle.current else style ?: LocalTextStyle.current,
            )
        }
        // A composable lambda with no parameters runs on the JVM as a function of the Composer and
        // the changed flags. This cast therefore lets a plain function call Text inside the
        // caller's composition.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** TextUnit's packed form: the unit type in bits 32-39 (1 sp, 2 em, 0 unspecified), the value's float bits below. */
    private fun textUnit(packed: Long): TextUnit {
        // The low 32 bits are the float's raw bits. For example, (1L shl 32) or
        // 16f.toRawBits().toLong() decodes to 16.sp; the same low bits with type byte 2 give
        // 16.em, and type 0 gives Unspecified whatever the value.
        val value = Float.fromBits(packed.toInt())
        return when ((packed ushr 32) and 0xFF) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /**
     * Numbers other than 2 to 5, including 0 and 1, fall back to Clip, the same value that a set
     * bit 11 gives.
     */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}
