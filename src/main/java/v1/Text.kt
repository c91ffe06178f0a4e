/*
 * Gives short names to Compose text types and members, and rebuilds TextStyle from a calling form
 * where colours and text units arrive as packed Longs and a bitmask picks which parameters keep
 * their defaults. P starts from TextStyle.Default and hands everything to b, which copies the
 * given style. For each parameter, b keeps the style's value when the mask bit is set and
 * otherwise converts the argument: Color from its ULong bits, TextUnit from its packed Long,
 * TextAlign and LineBreak by matching hash codes. For example, a mask of 2 keeps style.fontSize
 * and takes every other listed parameter from the arguments. The file-wide suppression lets the
 * code reach internal members such as TextUnit's Long constructor and packedValue. An alignment
 * number that matches no TextAlign makes first throw NoSuchElementException, while an unmatched
 * line-break number falls back to LineBreak.Unspecified.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Join of the obfuscated text names (v1.*) to androidx.compose.ui.text (GUIDE.md): typealiases and
// members that pass straight on. The lowered TextStyle constructor and copy take colors and text
// units packed (Long) and a mask whose bit n set means "parameter n of TextStyle's constructor
// keeps its default" (0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing,
// 15 textAlign, 17 lineHeight, 21 lineBreak; of 24).
package v1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

typealias P = TextStyle
/**
 * The range's item type is Any?, so this alias covers ranges carrying any kind of annotation item.
 */
typealias e_2 = AnnotatedString.Range<Any?>
typealias g_2 = AnnotatedString

/** TextStyle.spanStyle */
val TextStyle.a: SpanStyle get() = spanStyle

/** TextStyle.merge(other) */
fun TextStyle.f(other: TextStyle?): TextStyle = merge(other)

/** SpanStyle.fontSize, packed */
val SpanStyle.b: Long get() = fontSize.packedValue

/** AnnotatedString.Range.end */
val AnnotatedString.Range<*>.c: Int get() = end

/** TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, ..., mask), lowered */
fun P(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?,
    letterSpacing: Long, decoration: Any?, textAlign: Int, textDirection: Int, lineHeight: Long, mask: Int,
): TextStyle = TextStyle.b(TextStyle.Default, color, fontSize, fontWeight, fontFamily, letterSpacing, null, textAlign, lineHeight, null, null, 0, mask)

/** TextStyle.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, ..., textAlign, lineHeight, ..., lineBreak), lowered */
fun TextStyle.Companion.b(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    decoration: Any?, textAlign: Int, lineHeight: Long, indent: Any?, platformStyle: Any?, lineBreak: Int, mask: Int,
): TextStyle = style.copy(
    color = if (mask and 1 != 0) style.color else Color(color.toULong()),
    fontSize = if (mask and (1 shl 1) != 0) style.fontSize else TextUnit(fontSize),
    fontWeight = if (mask and (1 shl 2) != 0) style.fontWeight else fontWeight,
    fontFamily = if (mask and (1 shl 5) != 0) style.fontFamily else fontFamily,
    letterSpacing = if (mask and (1 shl 7) != 0) style.letterSpacing else TextUnit(letterSpacing),
    textAlign = if (mask and (1 shl 15) != 0) style.textAlign else TextAlign.values().first { it.hashCode() == textAlign },
    lineHeight = if (mask and (1 shl 17) != 0) style.lineHeight else TextUnit(lineHeight),
    lineBreak = if (mask and (1 shl 21) != 0) style.lineBreak else lineBreakOf(lineBreak),
)

// LineBreak's constructor from its packed mask is internal: the presets, by their mask (a value class hashes as its value)
private fun lineBreakOf(mask: Int): LineBreak =
    listOf(LineBreak.Simple, LineBreak.Heading, LineBreak.Paragraph).firstOrNull { it.hashCode() == mask } ?: LineBreak.Unspecified
