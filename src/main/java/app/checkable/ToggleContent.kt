/*
 * Lays out a toggle's icon and label in one vertically centred row. When collapsed, only the icon
 * shows, at the style's fixed size. When expanded, the icon takes the label's font size and the
 * label follows it.
 */
package app.checkable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.common.ComposeBaseItem.Companion.IconWithLabel
import app.ui.common.IconPainter
import androidx.compose.material3.Text

@Composable
private fun ToggleContent(
    hasIcon: Boolean,
    expanded: Boolean,
    style: ToggleStyle,
    icon: IconPainter,
    text: String?
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (hasIcon) {
            // When expanded the icon matches the label's font size.
            val iconSize = if (expanded)
                // The TextUnit's number is reused as dp, so a 14 sp label gives a 14 dp icon; when
                // collapsed, a SmallToggleStyle gives 16f.dp, which is 16 dp.
                style.contentColor.value.dp
            else
                style.iconSize.dp
            IconWithLabel(
                icon,
                null,
                Modifier.size(iconSize).offset(x = (-3).dp)
            )
        }
        if (hasIcon && expanded) {
            Spacer(modifier = Modifier.width(3.dp))
        }
        if (expanded) {
            text?.let {
                // The label is kept to one line and cut with an ellipsis; a null text leaves just
                // the icon even when expanded.
                Text(text = it, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
        }
    }
}
