/*
 * Adapts calls to Text and AlertDialog that arrive with an explicit Composer, changed flags and a
 * defaults mask, and turns them into ordinary calls to the material3 composables. Each function
 * wraps the real call in a composable lambda and runs it through lowered with the caller's
 * composer, so the call takes its place in the caller's composition. For each parameter, the mask
 * decides whether the passed value or the composable's own default is used. Packed Longs become
 * Color or TextUnit and Floats become Dp. The file-level suppression lets this code reach the
 * TextUnit and TextOverflow constructors that build these values from their packed form.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Join of material3's Text and AlertDialog as lowered Kotlin calls them (an explicit Composer, the
// changed flags and a defaults mask whose bit n gives parameter n its default) to the composables
// (GUIDE.md): they pass straight on. Colors and text units arrive packed (Long), Dp as Float.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.window.DialogProperties

@Suppress("UNCHECKED_CAST")
private fun lowered(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, changed)

/**
 * Reports whether a mask bit is set: for example, 8.default(3) is true and 8.default(2) is false.
 */
private fun Int.default(bit: Int) = this and (1 shl bit) != 0

/** Text(text, modifier, color, fontSize, ..., onTextLayout, style), lowered */
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = lowered(composer, changed) {
    // Bit 0 is never read, so text is always used as passed, and autoSize is always null. When
    // bits 1 or 16 are clear, modifier and style must not be null, because the !! throws on null.
    // As an example, default = 1 shl 13 replaces only maxLines, with Int.MAX_VALUE.
    Text(
        text = text,
        modifier = if (default.default(1)) Modifier else modifier!!,
        color = if (default.default(2)) Color.Unspecified else Color(color.toULong()),
        autoSize = null,
        fontSize = if (default.default(3)) TextUnit.Unspecified else TextUnit(fontSize),
        fontStyle = if (default.default(4)) null else fontStyle,
        fontWeight = if (default.default(5)) null else fontWeight,
        fontFamily = if (default.default(6)) null else fontFamily,
        letterSpacing = if (default.default(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
        textDecoration = if (default.default(8)) null else textDecoration,
        textAlign = if (default.default(9)) null else textAlign,
        lineHeight = if (default.default(10)) TextUnit.Unspecified else TextUnit(lineHeight),
        overflow = if (default.default(11)) TextOverflow.Clip else TextOverflow(overflow),
        softWrap = if (default.default(12)) true else softWrap,
        maxLines = if (default.default(13)) Int.MAX_VALUE else maxLines,
        minLines = if (default.default(14)) 1 else minLines,
        onTextLayout = if (default.default(15)) null else onTextLayout,
        style = if (default.default(16)) LocalTextStyle.current else style!!,
    )
}

/** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, colors..., properties), lowered */
fun AlertDialog(
    onDismissRequest: () -> Unit, confirmButton: (Composer, Int) -> Any?, modifier: Modifier?,
    dismissButton: ((Composer, Int) -> Any?)?, icon: ((Composer, Int) -> Any?)?, title: ((Composer, Int) -> Any?)?,
    text: ((Composer, Int) -> Any?)?, shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
    textContentColor: Long, tonalElevation: Float, properties: DialogProperties?, composer: Composer, changed: Int,
    changed1: Int, default: Int,
) = lowered(composer, changed) {
    // A slot is left out when its bit is set or when the caller passed null, so AlertDialog then
    // lays out no space for it. Present slots are run with 0 changed flags, which gives them no
    // skipping hints.
    fun slot(bit: Int, content: ((Composer, Int) -> Any?)?): (@Composable () -> Unit)? =
        if (default.default(bit) || content == null) null else ({ content(currentComposer, 0) })
    // The confirm button is always wrapped and never defaulted, because bits 0 and 1 are never
    // read. When bits 2, 7 and 13 are clear, modifier, shape and properties must not be null, or
    // the !! throws.
    AlertDialog(
        onDismissRequest,
        { confirmButton(currentComposer, 0) },
        if (default.default(2)) Modifier else modifier!!,
        slot(3, dismissButton),
        slot(4, icon),
        slot(5, title),
        slot(6, text),
        if (default.default(7)) AlertDialogDefaults.shape else shape!!,
        if (default.default(8)) AlertDialogDefaults.containerColor else Color(containerColor.toULong()),
        if (default.default(9)) AlertDialogDefaults.iconContentColor else Color(iconContentColor.toULong()),
        if (default.default(10)) AlertDialogDefaults.titleContentColor else Color(titleContentColor.toULong()),
        if (default.default(11)) AlertDialogDefaults.textContentColor else Color(textContentColor.toULong()),
        if (default.default(12)) AlertDialogDefaults.TonalElevation else Dp(tonalElevation),
        if (default.default(13)) DialogProperties() else properties!!,
    )
}
