/*
 * Describes the small toggle: medium horizontal and small vertical spacing, a 16 dp icon when
 * collapsed and a 24 by 24 dp minimum size, with its label size read from the secondary theme.
 */
package app.checkable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.docker.DockerDimens
import app.theme2.ThemeUtils
import kotlinx.parcelize.Parcelize

@Parcelize
class SmallToggleStyle(private val selected: Boolean) : ToggleStyle(
    outerPadding = PaddingValues(horizontal = DockerDimens.mediumSpacing, vertical = DockerDimens.smallSpacing),
    innerPadding = PaddingValues(DockerDimens.smallSpacing),
    iconSize = 16f,
    minSizeModifier = Modifier.defaultMinSize(minWidth = 24.dp, minHeight = 24.dp)
) {
    override val isSelected: Boolean
        get() = selected

    override val contentColor: TextUnit
        @Composable
        get() = ThemeUtils.secondaryProvider.current.toggleColor
}
