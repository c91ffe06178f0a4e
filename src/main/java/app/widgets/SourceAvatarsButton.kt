/*
 * Draws a clickable rounded pill that holds a row of overlapping round placeholders and a text
 * label, with defaults chosen by bits of a mask. The missing parameters are resolved first,
 * outside the content lambda. Then the lambda is run directly against the given composer.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A pill-shaped button listing a message's search sources: the sources' icons, overlapping (each
 * a round placeholder, since no image loader is served; [iconUrls] gives how many), then [label]
 * ("5 web pages"). Lowered form, as BorderedSurface calls it: bit 3 of [defaults] leaves out
 * [modifier], bit 4 [containerColor], bit 5 [iconOverlap] (6 dp).
 */
@Suppress("UNCHECKED_CAST")
fun SourceAvatarsButton(
    label: String,
    iconUrls: List<*>,
    onClick: () -> Unit,
    modifier: Modifier?,
    containerColor: Color?,
    iconOverlap: Float,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // Bit 3 (mask 8) forces a plain Modifier even when one is passed; a null modifier also falls
    // back to it.
    val outer = if (defaults and 8 != 0) Modifier else modifier ?: Modifier
    // Bit 5 (mask 32) replaces iconOverlap with 6.
    val overlap = if (defaults and 32 != 0) 6f else iconOverlap
    // The container uses the content colour at 8% alpha when bit 4 (mask 16) is set or no colour
    // is given. RoundedCornerShape(50) means 50 percent, so the ends are fully round.
    val content: @Composable () -> Unit = {
        val color = LocalContentColor.current
        val container = if (defaults and 16 != 0 || containerColor == null) color.copy(alpha = 0.08f) else containerColor
        Row(
            outer.clip(RoundedCornerShape(50)).background(container).clickable(onClick = onClick)
                .padding(horizontal = 10.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row {
                // Only the list's size matters. Icon i moves left by overlap times i dp, so with
                // an overlap of 6, three 16 dp icons start at 0, 10 and 20 dp, each covering 6 dp
                // of the one before.
                iconUrls.forEachIndexed { index, _ ->
                    Box(
                        Modifier.offset(x = (-overlap * index).dp).size(16.dp).clip(CircleShape)
                            .background(color.copy(alpha = 0.3f))
                    )
                }
            }
            Text(label, color = color, fontSize = 13.sp)
        }
    }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
